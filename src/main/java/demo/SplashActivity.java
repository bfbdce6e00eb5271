/*
 * Shows a full-screen splash ad at launch and then moves on to the Wel activity. onCreate
 * initializes the analytics, ad and union SDKs once, and onStart builds the ad parameters and
 * loads a new ad. The listener sends both the dismissed and the no-ad outcome to jump, which
 * starts Wel and finishes this activity. onPause sets isForceMain, so when the user comes back,
 * onResume skips the ad and jumps at once.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.ui.activity.Wel;
import demo.util.AppUtil;

public class SplashActivity extends Activity {

    /**
     * Rebuilt in initProtraitParams on every onStart; onNoAD calls close on it, so callbacks
     * assume onStart has already run.
     */
    private VivoSplashAd vivoSplashAd;
    private SplashAdParams adParams;
    private String TAG = "SplashActivity";

    /**
     * Only dismissal and no-ad end the splash; present and click just log and leave the ad on
     * screen.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.e(TAG , "onADDismissed: ");
            jump();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.e(TAG , "onNoAD: " + error.getErrorMsg());
            vivoSplashAd.close();
            jump();
        }

        @Override
        public void onADPresent() {
            Log.e(TAG , "onADPresent: ");
        }

        @Override
        public void onADClicked() {
            Log.e(TAG , "onADClicked: ");
        }
    };

    /**
     * Set on the first onPause and never cleared, so every later onResume leaves the splash.
     */
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSDK();
        Log.e("------>", "SplashActivity  onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart rather than onCreate, so coming back from the background builds and
        // loads a fresh ad.
        initProtraitParams();
        Log.e("------>", "SplashActivity  onStart");
    }

    private void initSDK(){

        /*友盟预初始化*/
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo");
        UMConfigure.setLogEnabled(false);
        Log.e("------>", "初始化广告SDK");

        //vivoSDK初始化
        VivoAdManager.getInstance().init(AppUtil._myapplication, "YOUR_VIVO_AD_APP_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }
            @Override
            public void failed(VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        VOpenLog.setEnableLog(true);
        Log.e("------>", "初始化联运SDK");

        //vivo 联运初始化
        try {
            // Any exception is caught and logged, so a failing union init does not stop the splash
            // or the jump to Wel.
            VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        } catch (Exception e) {
            Log.e("------> ", "SplashActivity -> " + e.toString());
        }

    }

    private void initProtraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");   //创建对象并传入代码位id
        // In milliseconds, 3000 gives the fetch three seconds.
        builder.setFetchTimeout(3000);           //设置拉取超时时间
        builder.setAppTitle("恐怖黑夜求生");        //设置应用标题
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));  //设置返回链接信息

        builder.setSplashOrientation(2);        //设置开屏方向
        adParams = builder.build();              //创建参数对象
        vivoSplashAd = new VivoSplashAd(this, mSplashAdListener, adParams);
        vivoSplashAd.loadAd();                  //加载广告
    }

    @Override
    protected void onResume() {
        super.onResume();

        // For example, if the user presses Home while the ad shows, onPause sets the flag, and on
        // return this branch opens Wel instead of waiting for the ad.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {

        jump();

    }

        /**
         * finish() removes the splash from the back stack, so pressing Back in Wel does not return
         * here.
         */
        private void jump() {
        Log.e("------> ", "SplashActivity -> jump");
        Intent intent = new Intent(this, Wel.class);
        startActivity(intent);
        finish();
    }

}
