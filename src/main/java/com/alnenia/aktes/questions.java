/*
 * Runs a ten-question quiz. Each touch on either answer button records the answer and shows the
 * next question, and the tenth answer computes a result text and opens the result screen. Only
 * btncvp1 adds a point, so the score is the count of btncvp1 answers. The score and question index
 * are static fields reset in onCreate, and sonucmetni is static so the result screen can read it
 * after this one finishes. A touch tints the layout until the finger lifts, and an interstitial ad
 * is shown as soon as it loads.
 */
package com.alnenia.aktes;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class questions extends AppCompatActivity {
    /**
     * Reset to 0 in onCreate before any answer is counted.
     */
    static int puan = 1;
    /**
     * Index of the question on screen, 0 to 9; advanced by one after every answer.
     */
    static int soru;
    TextView txtsoru;
    /**
     * Result text read by the result screen; set just before that screen is started.
     */
    static String sonucmetni;
    MediaPlayer btnmp;
    MediaPlayer btnmp1;
    Button btncvp1;
    Button btncvp2;
    Intent sonucgoster;
    RelativeLayout rlt;
    InterstitialAd interstitialQues;

    public int getPuan() {
        return questions.puan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        onYukle();
        // Static fields outlive the activity, so without these resets the index and score would
        // carry over from an earlier round.
        soru = 0;
        puan = 0;
        // Shows question 1 while soru is 0; each answer handler then shows the question numbered
        // soru + 2.
        soruBirdeyken();
        reklamQues();

        sonucgoster = new Intent(questions.this, Sonuc.class);

        btncvp1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    // The answer is counted on touch-down, not on release, so each press counts
                    // once even if the finger then slides off the button.
                    case MotionEvent.ACTION_DOWN:
                        rlt.setBackgroundColor(getResources().getColor(R.color.mor));
                        btn1click();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Restores the normal background when the finger lifts.
                        rlt.setBackgroundColor(getResources().getColor(R.color.kirmizimsi));
                        break;
                }

                // Returning true consumes the whole gesture, so ACTION_UP arrives here and the
                // button's own click handling does not run.
                return true;
            }
        });


        btncvp2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rlt.setBackgroundColor(getResources().getColor(R.color.yesilimsi));
                        btn2click();
                        break;
                    case MotionEvent.ACTION_UP:
                        rlt.setBackgroundColor(getResources().getColor(R.color.kirmizimsi));
                        break;
                }

                return true;
            }
        });

        btncvp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btncvp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both players are created in onYukle and freed here.
        btnmp.release();
        btnmp1.release();
        super.onDestroy();
    }


    /*****************************************************
     *                      SORULAR
     *****************************************************/
    void btn1click() {
        /*not evet/ hayır aont i önemli değil. bunlar sadece skor katsaysı için.1 vers DOĞRUdur öknemlisi*/
        btnmp1.start();
        btncvp1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_yuvarlakbtn));
        // Incremented before the checks below, so the tenth answer is included in the score that
        // sonucHesaplama reads.
        puan++;
        // Only one of these checks can match per call, because soru changes only after all of
        // them. For example, with soru 0 the second question shows, and with soru 9 the result is
        // computed.
        if (soru == 0) {
            soruIkideyken();
        }
        if (soru == 1) {
            soruUcteyken();
        }
        if (soru == 2) {

            soruDortteyken();

        }
        if (soru == 3) {
            soruBesteyken();

        }
        if (soru == 4) {
            soruAltidayken();

        }
        if (soru == 5) {
            soruYedideyken();

        }
        if (soru == 6) {
            soruSekizdeyken();

        }
        if (soru == 7) {
            soruDokuzdayken();

        }
        if (soru == 8) {
            soruOndayken();

        }
        if (soru == 9) {
            sonucHesaplama();

        }

        // Reaches 10 after the tenth answer; a later touch matches no branch, and only the score
        // and index still change.
        soru++;
    }

    void btn2click() {
        btnmp.start();
        btncvp2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_yuvarlakbtn));
        /*not evet/ hayır aont i önemli değil. bunlar sadece skor katsaysı için.1 vers DOĞRUdur öknemlisi*/
        puan = puan + 0;

        if (soru == 0) {
            soruIkideyken();
        }
        if (soru == 1) {
            soruUcteyken();
        }
        if (soru == 2) {
            soruDortteyken();

        }
        if (soru == 3) {
            soruBesteyken();

        }
        if (soru == 4) {
            soruAltidayken();

        }
        if (soru == 5) {

            soruYedideyken();
        }
        if (soru == 6) {
            soruSekizdeyken();

        }
        if (soru == 7) {
            soruDokuzdayken();

        }
        if (soru == 8) {
            soruOndayken();

        }
        if (soru == 9) {
            sonucHesaplama();
        }
        soru++;
    }

    void onYukle() {
        // btncvp1 is the view with id btnno and btncvp2 the view with id btnyes; scoring follows
        // the fields, not the ids.
        btncvp1 = findViewById(R.id.btnno);
        btncvp2 = findViewById(R.id.btnyes);
        txtsoru = findViewById(R.id.txtsoru);
        TextView txtTheTest = findViewById(R.id.theTest);


        Typeface tt = Typeface.createFromAsset(getAssets(), "fonts/beyond.ttf");
        Typeface ts = Typeface.createFromAsset(getAssets(), "fonts/ta.ttf");
        Typeface tz = Typeface.createFromAsset(getAssets(), "fonts/tr.ttf");
        btncvp1.setTypeface(tz);
        btncvp2.setTypeface(tz);
        txtsoru.setTypeface(ts);
        txtTheTest.setTypeface(tt);

        rlt = findViewById(R.id.queslayout);
        // Two players of the same sound, one per button, so each button starts its own instance.
        btnmp = MediaPlayer.create(this, R.raw.select);
        btnmp1 = MediaPlayer.create(this, R.raw.select);
    }
    /**************************************************************************************
     *                             SORULAR DUVARI
     *************************************************************************************/

    void soruBirdeyken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru3));
        txtsoru.setText(R.string.soru1);
    }

    void soruIkideyken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru4));
        txtsoru.setText(R.string.soru2);
    }

    void soruUcteyken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru));
        txtsoru.setText(R.string.soru3);
    }

    void soruDortteyken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru2));
        txtsoru.setText(R.string.soru4);
    }

    void soruBesteyken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru3));
        txtsoru.setText(R.string.soru5);
    }

    void soruAltidayken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru4));
        txtsoru.setText(R.string.soru6);
    }

    void soruYedideyken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru));
        txtsoru.setText(R.string.soru7);
    }

    void soruSekizdeyken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru2));
        txtsoru.setText(R.string.soru8);
    }

    void soruDokuzdayken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru3));
        txtsoru.setText(R.string.soru9);
    }

    void soruOndayken() {
        txtsoru.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animtext_soru4));
        txtsoru.setText(R.string.soru10);
    }

    /*********************SONUC BÖLÜMÜ*******************************************
     *                           SONUC HESAPLAMA **********************************
     *
     *******************************************************************************************/

    //sonuc skor oranı hesaplama yeri
    void sonucHesaplama() {
        // Maps the score to one of five texts in bands of two: 0-2 gives Sonuc5, 3-4 Sonuc4, 5-6
        // Sonuc3, 7-8 Sonuc2 and 9-10 Sonuc1. For example, seven btncvp1 answers give puan 7,
        // which passes only the 6-to-9 check and yields Sonuc2. A score above 10 matches nothing
        // and leaves the empty string.
        sonucmetni = "";
        if (puan < 3) {
            sonucmetni = getString(R.string.Sonuc5);
        }
        if (puan > 2 && puan < 5) {
            sonucmetni = getString(R.string.Sonuc4);

        }
        if (puan > 4 && puan < 7) {
            sonucmetni = getString(R.string.Sonuc3);
        }
        if (puan > 6 && puan < 9) {
            sonucmetni = getString(R.string.Sonuc2);
        }
        if (puan > 8 && puan < 11) {
            sonucmetni = getString(R.string.Sonuc1);

        }
        // The text must be set before this start, because Sonuc reads it in its onCreate; finish
        // then takes the quiz out of the back stack.
        startActivity(sonucgoster);
        finish();
    }

    /******************* REKLAM***************************************/
    void reklamQues() {
        interstitialQues = new InterstitialAd(questions.this); //yeni bir reklam değişkeni oluşturuyoruz
        interstitialQues.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        interstitialQues.loadAd(adRequest);

        //Reklam Listener
        interstitialQues.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads, over the quiz.
                interstitialQues.show();
                super.onAdLoaded();
            }
        });

    }

}
