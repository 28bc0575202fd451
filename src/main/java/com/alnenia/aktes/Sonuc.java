/*
 * Shows the final result. It reads the text that the questions screen left in questions.sonucmetni
 * and animates it with four decorative images and a home button, while a sound plays from
 * creation. An interstitial ad is requested on creation; when it loads, an information dialog is
 * shown and then the ad. Both the home button and the back key pause the sound and open the start
 * screen, and the player is released in onDestroy.
 */
package com.alnenia.aktes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Sonuc extends AppCompatActivity {
    MediaPlayer mp;
    InterstitialAd interstitialAdSonuc;
    /**
     * Same object as this activity; used as the dialog's context.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sonuc);

        final TextView txtsonuc = findViewById(R.id.txtSonuc);
        final ImageView img1 = findViewById(R.id.img1sonuc);
        final ImageView img2 = findViewById(R.id.img2sonuc);
        final ImageView img3 = findViewById(R.id.img3sonuc);
        final ImageView img4 = findViewById(R.id.img4sonuc);

        //crazy elementsin animasyonu
        img1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.crazy1anim));
        img4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.crazyanim2));
        img3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.crazyanim2));
        img2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.crazy1anim));

        mp = MediaPlayer.create(this, R.raw.week);
        // Only starts the ad request; display waits for the load callback, so the sound below
        // starts without delay.
        reklamSonuc();
        mp.start();

        Typeface tz = Typeface.createFromAsset(getAssets(), "fonts/ta.ttf");
        txtsonuc.setTypeface(tz);

        Typeface tt = Typeface.createFromAsset(getAssets(), "fonts/beyond.ttf");
        Button btnhome = findViewById(R.id.btnHome);
        btnhome.setTypeface(tt);
        // Static value set by questions.sonucHesaplama just before it starts this activity; if
        // this screen is created without that step, it holds null or the result of an earlier
        // round.
        txtsonuc.setText(questions.sonucmetni);
        txtsonuc.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_zoom_in_out));
        btnhome.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim2));
    }

    @Override
    protected void onDestroy() {
        mp.release();
        super.onDestroy();
    }

    /***** BUTTON HOME *****/
    public void btnHome(View view) {
        mp.pause();
        // finish only marks the activity for closing, so the startActivity below still runs from
        // this method and the old result screen does not stay behind the new start screen.
        finish();
        Intent stgoster = new Intent(Sonuc.this, MainActivity.class);
        startActivity(stgoster);

    }

    /***** BACK BUTTON ******/
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//çıkış için geri tuşu

            // Opens a new start screen and then passes the key on to the default handling.
            startActivity(new Intent(Sonuc.this, MainActivity.class));//hem geri tuşuyla geri hemde telefon yada cihazdaki geri tuşunu basınca anaakakyamsafa geri döner
            mp.pause();
        }
        return super.onKeyDown(keyCode, event);
    }

    void reklamSonuc() {
        interstitialAdSonuc = new InterstitialAd(this);
        interstitialAdSonuc.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        interstitialAdSonuc.loadAd(adRequest);

        //Reklam Listener
        interstitialAdSonuc.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The dialog is shown first, so it is already open when the ad covers the screen.
                dialogPencere();
                interstitialAdSonuc.show();
                super.onAdLoaded();
            }
        });
    }


    /************************************************
     *                    DIALOG
     ***********************************************/
    void dialogPencere() {
        AlertDialog.Builder alert;
        alert = new AlertDialog.Builder(this.context);
        alert.setTitle(R.string.titleDialog);
        alert.setMessage(R.string.titleMessage);
        // Lets the back key or a touch outside close the dialog.
        alert.setCancelable(true);
        // The listener does nothing; the dialog closes on its own when the positive button is
        // pressed.
        alert.setPositiveButton(R.string.NoProblemButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        /***************************Dialog TRY-CATCH********************************************/
        AlertDialog alertDialog = alert.create();
        try {
            // Showing can fail if the activity's window is no longer valid; the error is only
            // logged, so the interstitial is still shown afterwards.
            alertDialog.show();
        } catch (Exception e) {
            Log.e("log_tag", "Error converting result " + e.toString());
        }
    }

}
