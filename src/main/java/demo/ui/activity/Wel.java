/*
 * Main screen whose button starts a 600-fen purchase through VivoPaySDK. On every resume the
 * button is disabled once shared preferences record that all levels are unlocked.
 */
package demo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ws.kbhyqs.vivo.R;

import demo.sdk.VivoPaySDK;

public class Wel extends Activity {

    private View unlockButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel);
        VivoPaySDK.getInstance().initActivity(this);
        unlockButton = findViewById(R.id.unlock_all);
        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有登录, openId为空; 价格600分
                VivoPaySDK.getInstance().pay("", "600");
            }
        });
    }

    /**
     * The check runs on resume, not only in onCreate, so coming back after a purchase refreshes
     * the button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //已解锁全部关卡就不能再买
        unlockButton.setEnabled(!getSharedPreferences(VivoPaySDK.PREFS_NAME, MODE_PRIVATE)
                .getBoolean(VivoPaySDK.KEY_UNLOCKED, false));
    }
}
