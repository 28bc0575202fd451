/*
 * Robolectric tests that drive the quiz from the launcher to the result screen. The start screen's
 * button plays a sound and starts the questions activity, and the tests feed the intent it fires
 * back in to build that activity. Taps on the yes and no buttons change the background colour,
 * move through ten questions and fill the static questions.sonucmetni with a result text. The
 * Sonuc screen then shows that text. Sounds are checked through ShadowMediaPlayer, so mediaSetup
 * must register them before any activity calls MediaPlayer.create.
 */
package com.alnenia.aktes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AktesTest {

    /* the device's media: the sounds that MediaPlayer.create opens */
    @Before
    public void mediaSetup() {
        // Each key must match the data source that MediaPlayer.create builds from the package name
        // and raw id. MediaInfo(60000, 0) gives a 60000 ms sound with no preparation delay, so a
        // sound is still playing when the tests check isPlaying.
        for (int raw : new int[]{R.raw.select, R.raw.week}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.alnenia.aktes/" + raw),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /* starts the app as the launcher does */
    private static MainActivity launch() {
        // Resolving the launcher intent and asserting its class checks the manifest's launcher
        // entry, not just the activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alnenia.aktes");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so views and listeners
        // exist on return.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so each call reads the
     * next start. When nothing was started it returns null, and this helper then throws.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Passing on the intent that the start button really fired gives questions whatever extras
     * MainActivity puts in it.
     */
    private static ActivityController<questions> startQuiz() {
        MainActivity main = launch();
        main.btnstart.performClick();
        return Robolectric.buildActivity(questions.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /**
     * END is the state that release() leaves a player in.
     */
    private static void assertReleased(MediaPlayer player) {
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /* touches an answer button as a finger does, and gives the background colour after it */
    private static int touch(questions quiz, int button, int action) {
        // The event has zero times, zero x, y and meta state, so only the action matters.
        // Dispatching it reaches the button's touch listener, not its click listener. The cast
        // needs the layout background to be a ColorDrawable and throws otherwise.
        quiz.findViewById(button).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        return ((ColorDrawable) quiz.rlt.getBackground()).getColor();
    }

    /**
     * DOWN followed by UP makes a full tap, and the UP is what counts the answer and moves to the
     * next question.
     */
    private static void answer(questions quiz, int button) {
        touch(quiz, button, MotionEvent.ACTION_DOWN);
        touch(quiz, button, MotionEvent.ACTION_UP);
    }

    @Test
    public void launcherOpensStartScreen() {
        MainActivity main = launch();
        assertTrue(main.findViewById(R.id.strtbtn).isShown());
        assertTrue(main.findViewById(R.id.fcbkbtn).isShown());
        assertTrue(main.findViewById(R.id.btnbonus).isShown());
    }

    @Test
    public void startButtonPlaysAndOpensQuestions() {
        MainActivity main = launch();
        main.btnstart.performClick();
        assertTrue(main.mm.isPlaying());
        assertEquals(questions.class.getName(), nextStarted(main));

        // A second start screen, built without an intent and then destroyed, checks that onDestroy
        // releases mm.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertReleased(again.get().mm);
    }

    @Test
    public void socialAndBonusButtonsOpenTheirLinks() {
        MainActivity main = launch();
        main.findViewById(R.id.fcbkbtn).performClick();
        Intent face = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, face.getAction());
        assertEquals("https://social.example/companypage", face.getDataString());
        main.findViewById(R.id.btnbonus).performClick();
        Intent bonus = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bonus.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.bonusapp", bonus.getDataString());
    }

    @Test
    public void backKeyMovesStartScreenToBack() {
        MainActivity main = launch();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void answersWalkThroughTenQuestionsToResult() {
        ActivityController<questions> controller = startQuiz();
        questions quiz = controller.get();
        TextView soru = quiz.findViewById(R.id.txtsoru);
        assertEquals(quiz.getString(R.string.soru1), soru.getText().toString());
        int[] next = {R.string.soru2, R.string.soru3, R.string.soru4, R.string.soru5, R.string.soru6,
                R.string.soru7, R.string.soru8, R.string.soru9, R.string.soru10};
        // Even rounds answer no and odd rounds answer yes, so five no answers are given. DOWN
        // shows mor or yesilimsi, and UP always returns to kirmizimsi.
        for (int i = 0; i < 10; i++) {
            boolean no = i % 2 == 0;
            int button = no ? R.id.btnno : R.id.btnyes;
            assertEquals(quiz.getColor(no ? R.color.mor : R.color.yesilimsi), touch(quiz, button, MotionEvent.ACTION_DOWN));
            assertEquals(quiz.getColor(R.color.kirmizimsi), touch(quiz, button, MotionEvent.ACTION_UP));
            // After the tenth answer there is no next question to compare, and the result screen
            // opens instead.
            if (i < 9) {
                assertEquals(quiz.getString(next[i]), soru.getText().toString());
            }
        }
        assertEquals(Sonuc.class.getName(), nextStarted(quiz));
        assertTrue(quiz.isFinishing());
        answer(quiz, R.id.btnyes);
        assertNull(shadowOf(quiz).getNextStartedActivity());
        controller.destroy();
        assertReleased(quiz.btnmp);
        assertReleased(quiz.btnmp1);
    }

    @Test
    public void noAnswersChooseTheResultBand() {
        // The index is the number of no answers: 0–2 give Sonuc5, 3–4 Sonuc4, 5–6 Sonuc3, 7–8
        // Sonuc2 and 9–10 Sonuc1. For example, five no answers give band[5], which is Sonuc3.
        int[] band = {R.string.Sonuc5, R.string.Sonuc5, R.string.Sonuc5, R.string.Sonuc4, R.string.Sonuc4,
                R.string.Sonuc3, R.string.Sonuc3, R.string.Sonuc2, R.string.Sonuc2, R.string.Sonuc1, R.string.Sonuc1};
        for (int no = 0; no <= 10; no++) {
            // Each round gets a fresh activity. Since sonucmetni is static, it is read before the
            // next round overwrites it.
            questions quiz = Robolectric.buildActivity(questions.class).setup().get();
            for (int i = 0; i < 10; i++) {
                // The first `no` answers are no and the rest are yes.
                answer(quiz, i < no ? R.id.btnno : R.id.btnyes);
            }
            assertEquals("no answers: " + no, quiz.getString(band[no]), questions.sonucmetni);
        }
    }

    @Test
    public void resultScreenShowsTextAndGoesHome() {
        questions quiz = startQuiz().get();
        for (int i = 0; i < 10; i++) {
            answer(quiz, R.id.btnno);
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        ActivityController<Sonuc> controller = Robolectric.buildActivity(Sonuc.class, result).setup();
        Sonuc sonuc = controller.get();
        assertEquals(sonuc.getString(R.string.Sonuc1), ((TextView) sonuc.findViewById(R.id.txtSonuc)).getText().toString());
        assertTrue(sonuc.mp.isPlaying());
        sonuc.findViewById(R.id.btnHome).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(sonuc));
        assertTrue(sonuc.isFinishing());
        controller.destroy();
        assertReleased(sonuc.mp);

        // The same result intent is reused for a second screen, to check that the back key also
        // returns to the start screen.
        Sonuc back = Robolectric.buildActivity(Sonuc.class, result).setup().get();
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), nextStarted(back));
    }

    @Test
    public void loadedAdOpensResultDialog() {
        // The InterstitialAd stub answers every load with onAdLoaded on the main looper. The test
        // expects that callback to have shown the dialog by the time setup() returns.
        Sonuc sonuc = Robolectric.buildActivity(Sonuc.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(sonuc.getString(R.string.titleDialog), shadowOf(dialog).getTitle().toString());
        assertEquals(sonuc.getString(R.string.titleMessage), shadowOf(dialog).getMessage().toString());
    }
}
