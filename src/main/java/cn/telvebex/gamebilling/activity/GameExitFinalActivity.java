/*
 * Shows a GameExitView in exit mode and turns its two choices into navigation: confirming returns
 * to GameOpenActivity, and cancelling finishes this activity. onDestroy releases the view's splash
 * resources, and Back resets the view's static more-game flag before default handling.
 */
package cn.telvebex.gamebilling.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.telvebex.gamebilling.api.GameInterface;
import cn.telvebex.gamebilling.view.GameExitView;

public class GameExitFinalActivity extends Activity
{
	
	private GameExitView mGameExit;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mGameExit=new GameExitView(this,true,new GameInterface.GameExitCallback() {
			
			@Override
			public void onConfirmExit() {
				//直接跳转到游戏打开界面
				Intent intent=new Intent(GameExitFinalActivity.this,GameOpenActivity.class);
				// If GameOpenActivity is already in this task, CLEAR_TOP closes the activities
				// above it, this one included, instead of stacking a new copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			
			@Override
			public void onCancelExit() {
				GameExitFinalActivity.this.finish();						
			}
		});
		setContentView(mGameExit);
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	if(mGameExit!=null) {
    		mGameExit.destroySplash();
    	}
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// The flag is static, so this reaches every GameExitView; the key still goes to the
			// default handling below, so Back keeps its normal effect.
			GameExitView.setMoreGameAsk(false);				
		}

		return super.onKeyDown(keyCode, event);
	}
}
