/*
 * Robolectric tests of buying from Wel against an order server on loopback that is started once
 * for the class. Results are read from toasts. The store stub's paid flag is reset after each
 * test, so only paidOrderUnlocksForGood sees a paid answer.
 */
package demo.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.vivo.unionsdk.open.VivoUnionSDK;
import com.ws.kbhyqs.vivo.R;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import demo.ui.activity.Wel;
import orderserver.OrderServer;

@RunWith(RobolectricTestRunner.class)
public class VivoPaySDKTest {

	@BeforeClass
	public static void startOrderServer() throws Exception {
		OrderServer.start();
	}

	@After
	public void answerUnpaid() {
		VivoUnionSDK.answerPaidForTests = false;
	}

	// Volley and the store answer on the main looper
	private static String awaitToast() throws InterruptedException {
		// Idles the looper and sleeps 20 ms up to 500 times, about ten seconds, because the HTTP
		// answer is produced off the main thread before it is delivered.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	// whether Wel's button is enabled when Wel comes back
	private static boolean buyOnWel(String toast) throws InterruptedException {
		ActivityController<Wel> wel = Robolectric.buildActivity(Wel.class).setup();
		Button button = (Button) wel.get().findViewById(R.id.unlock_all);
		assertEquals("解锁全部关卡", button.getText().toString());
		button.performClick();
		assertEquals(toast, awaitToast());
		// Pausing and resuming reruns Wel.onResume, which re-reads the unlocked flag, so the
		// result shows whether a purchase was stored.
		wel.pause().resume();
		return button.isEnabled();
	}

	@Test
	public void orderIsSignedSentAndStoreAnswersUnpaid() throws Exception {
		assertTrue(buyOnWel("支付失败"));
	}

	@Test
	public void paidOrderUnlocksForGood() throws Exception {
		VivoUnionSDK.answerPaidForTests = true;
		assertFalse(buyOnWel("支付成功"));
	}

	@Test
	public void refusedOrderAndNoAnswerAreReported() throws Exception {
		Robolectric.buildActivity(Wel.class).setup();
		// The order server refuses 0 fen with respCode 400, so the refused-order toast is
		// expected.
		VivoPaySDK.getInstance().pay("", "0");
		assertEquals("获取订单错误", awaitToast());
		// Clears the last toast so awaitToast waits for the next one instead of returning the old
		// text.
		ShadowToast.reset();
		OrderServer.stop();
		try {
			VivoPaySDK.getInstance().pay("", "600");
			assertEquals("获取参数错误", awaitToast());
		} finally {
			// Restarts the shared static server even if the assertion fails, so later tests still
			// get answers.
			OrderServer.start();
		}
	}

	@Test
	public void signAndAnswerRules() throws Exception {
		Map<String, String> params = Map.of("b", "2", "a", "1", "extInfo", "", "signature", "x", "signMethod", "MD5");
		// md5("a=1&b=2&" + md5("key"))
		assertEquals("885334e2c7832f5641612d28f75a0fba", VivoSignUtils.getVivoSign(params, "key"));
		assertEquals("", JsonParser.getString(null, "respCode"));
		assertEquals("", JsonParser.getString(new JSONObject("{}"), "respCode"));
	}
}
