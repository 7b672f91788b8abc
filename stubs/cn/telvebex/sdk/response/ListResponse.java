// Stand-in for the billing SDK's list response.
package cn.telvebex.sdk.response;

public class ListResponse extends Response
{
}
