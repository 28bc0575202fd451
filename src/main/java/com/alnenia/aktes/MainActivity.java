/*
 * Shows the full-screen start screen. It binds and animates the start, social and bonus buttons
 * with a bundled font, loads a click sound, and requests an interstitial ad that appears as soon
 * as it loads. Tapping start plays the sound and opens the questions screen, and the social and
 * bonus handlers open web pages through the system. The sound player is released in onDestroy, and
 * the back key sends the whole task to the background instead of closing this screen.
 */
package com.alnenia.aktes;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    Intent strt;
    Button btnstart;
    Button btnbonus;
    Button btnface;
    ImageView ımg1;
    /**
     * Click sound, created in onyukle and released in onDestroy, so it must not be used after the
     * activity is destroyed.
     */
    MediaPlayer mm;


    private InterstitialAd interstitialAdMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why these calls
        // come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binds the views and creates the sound player; it has to run before the listener below,
        // which uses btnstart and mm.
        onyukle();

        strt = new Intent(MainActivity.this, questions.class);
        reklamMain();

        /******************************************
         *           START BUTTON
         ******************************************/
        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mm.start();
                startActivity(strt);
            }
        });

    }

    @Override
    protected void onDestroy() {
        mm.release();
        super.onDestroy();
    }

    /***** BACK BUTTON ******/
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//çıkış için geri tuşu

            // Keeps the activity alive and moves the task behind others, so returning to the app
            // resumes this screen rather than recreating it.
            moveTaskToBack(true); //hem geri tuşuyla geri hemde telefon yada cihazdaki geri tuşunu basınca anaakakyamsafa geri döner
        }
        return super.onKeyDown(keyCode, event);
    }

    /***** BASLANGIC TANIMLAR ******/
    void onyukle() {
        //obje değişkenlere tanımlar
        btnstart = findViewById(R.id.strtbtn);
        btnface = findViewById(R.id.fcbkbtn);


//animasyonlar
        btnstart.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
        btnface.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim2_ters));
        // Passing true binds, animates and styles the bonus button; with false nothing happens and
        // btnbonus stays null.
        bonusbtnTanimla(true);


        //font tanımlamaları
        Typeface tz = Typeface.createFromAsset(getAssets(), "fonts/tn.ttf");
        btnstart.setTypeface(tz);
        btnface.setTypeface(tz);

        mm = MediaPlayer.create(this, R.raw.select);


    }

    public void btnFace(View view) {
        Uri lnk = Uri.parse("https://social.example/companypage");
        // Hands the URI to whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if no such app exists.
        startActivity(new Intent(Intent.ACTION_VIEW, lnk));

    }

    public void btnBonus(View view) {
        Uri lnk = Uri.parse("https://play.google.com/store/apps/details?id=com.example.bonusapp");
        startActivity(new Intent(Intent.ACTION_VIEW, lnk));
    }

    //bonus buton için yon tanimlamalarını yapar
    void bonusbtnTanimla(Boolean deger) {
        if (deger) {
            btnbonus = findViewById(R.id.btnbonus);
            btnbonus.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim2));
            Typeface tz = Typeface.createFromAsset(getAssets(), "fonts/tn.ttf");
            btnbonus.setTypeface(tz);
        }

    }

    void reklamMain() {
        interstitialAdMain = new InterstitialAd(this); //yeni bir reklam değişkeni oluşturuyoruz
        interstitialAdMain.setAdUnitId("ca-app-pub-0000000000000000/0000000000");// bu ilk açılışta cıkan reklam interstitialAdMain
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        interstitialAdMain.loadAd(adRequest);

        //Reklam Listener
        interstitialAdMain.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad the moment it finishes loading, over whatever screen is current at
                // that time.
                interstitialAdMain.show();
                super.onAdLoaded();
            }
        });

    }
}
