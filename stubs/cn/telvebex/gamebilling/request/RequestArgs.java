// Stand-in for the billing SDK's request arguments: a plain name/value map.
package cn.telvebex.gamebilling.request;

import java.util.HashMap;

public class RequestArgs extends HashMap<String, String>
{
}
