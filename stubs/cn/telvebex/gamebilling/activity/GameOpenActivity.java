// Stand-in for the billing SDK's opening activity; nothing starts it.
package cn.telvebex.gamebilling.activity;

import android.app.Activity;

public class GameOpenActivity extends Activity
{
}
