/*
 * Shows a full-screen grid of the entries in YeshengData.weapons; tapping one starts Yeshengshow
 * with its position and a running tap count. A Facebook banner is added at the bottom of the
 * screen, and if it reports an error the AdMob banner from the layout is made visible and loaded
 * in its place. A Timer fires every 200 ms and messages the handler, which steps the title through
 * four colours on the activity's thread. The exit button and the back key open the same confirm
 * dialog, whose Rate button opens the store listing. onDestroy cancels the timer and destroys the
 * Facebook banner.
 */
package com.raltavex.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raltavex.free.util.SoundPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class Yesheng extends Activity implements View.OnClickListener{

    static String TAG = "animalsounds";
    private com.google.android.gms.ads.AdView admobAdView;
    private AdView facebookAdView;
    /**
     * Static, so the static showAdmobInterstitial can reach it; it is assigned only in onCreate,
     * and each new instance of this activity replaces it.
     */
    private static InterstitialAd interstitial;
    public int colorIndex ;
    public static android.os.Handler interstitialHandler = new android.os.Handler ();
    private int mcount = 0;
    private MediaPlayer mp;
    private SoundPlayer mSPlayer;
    /**
     * Overwritten in getView by each entry that is bound, so it holds the entry drawn most
     * recently.
     */
    private Animal4 mWeapon;
    public int flag = 0;
    public int clickCount = 0;
    Drawable wpImg;
    boolean isDebug = false;
    /**
     * Filled in onCreate in the order green, blue, red, soft blue; the handler steps through them
     * in that order.
     */
    int[] colors = new int[4];
    private Timer timer;
    /**
     * changeColors starts the timer only while this is false.
     */
    private boolean stop;
    /**
     * Runs on the thread that created the activity. Each timer tick moves the title to the next
     * colour. colorIndex wraps at the size of colors, 4, so a full cycle takes 4 × 200 ms = 800
     * ms.
     */
    Handler handler = new Handler () {
        public void handleMessage (Message msg) {
            if (colorIndex >= colors.length) {
                colorIndex=0;
            }
            AutoFitTextView appTitle = findViewById (R.id.debug_text3);
            appTitle.setTextColor (colors[colorIndex]);
            colorIndex++;
        }
    };

    protected void onCreate (Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views created
        // afterwards; the no-title feature must be requested before setContentView.
        setTheme (R.style.Theme_Small);
        super.onCreate (savedInstanceState);
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView (R.layout.yesheng);

        // Admob banner, shown only when the Facebook banner fails
        admobAdView = this.findViewById(R.id.adView);
        // Facebook banner at the bottom of the screen
        facebookAdView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        RelativeLayout layout = findViewById(R.id.root_layout);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the banner to the bottom of the root layout, centred across its width.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        layout.addView(facebookAdView, lp);


        facebookAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("facebookAD","loadfailed");
                Log.e("facebookAD", error.getErrorMessage());
                admobAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                admobAdView.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("facebookAD", "loadfinished");
                // INVISIBLE hides the AdMob banner but keeps its space in the layout.
                admobAdView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });

        facebookAdView.loadAd();

        // No ad is requested here, so the first showAdmobInterstitial call finds nothing loaded
        // and only starts a request.
        interstitial = new InterstitialAd (this);
        interstitial.setAdUnitId ("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        colors[0] = getResources ().getColor (R.color.led_green);
        colors[1] = getResources ().getColor (R.color.led_blue);
        colors[2] = getResources ().getColor (R.color.led_red);
        colors[3] = getResources ().getColor (R.color.led_soft_blue);
        // Started only after colors is filled, because the timer's first tick runs with no delay
        // and reads the array.
        changeColors ();
        ImageButton exitButton = findViewById (R.id.fanhui4);
        exitButton.setOnClickListener (this);

        mSPlayer = new SoundPlayer (this);
        /*
		 * weapon list
		 */

        GridView gridView = findViewById( R.id.list_weapon_grid3 );
        gridView.setAdapter ( new BaseAdapter() {
            public int getCount() {
                // One cell per entry; item ids are just positions, and getItem is not used to look
                // up entries.
                return YeshengData.weapons.length;
            }

            public Object getItem( int position ) {
                return null;
            }

            public long getItemId( int position ) {
                return position;
            }

            public View getView( int position, View convertView, ViewGroup parent ) {
                TextView textView = ( TextView )getLayoutInflater().inflate( R.layout.weapon_thumbnail, null );
                mWeapon = YeshengData.weapons[position];
                wpImg = getResources ().getDrawable (mWeapon.mIconResId);
                // setCompoundDrawables draws a drawable with the bounds it already has, so the
                // icon is given a fixed 160 by 130 box here.
                wpImg.setBounds (new Rect (0, 0, 160, 130));
                textView.setBackgroundColor(getResources ().getColor (android.R.color.black));
                textView.setTextColor (Color.GRAY);
                // The icon goes in the top slot, above the name.
                textView.setCompoundDrawables (null, wpImg, null, null);
                textView.setText (mWeapon.mName);
                return textView;
            }
        } );
        gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                selectWeapon( position );
            }
        } );
    }

    /**
     * clickCount counts selections made in this activity instance and is sent as Click_time.
     * weapon_id is the grid position, which indexes YeshengData.weapons.
     */
    private void selectWeapon( int position ) {
        // Incremented before it is sent, so the first tap sends 1 and the third tap sends 3.
        this.clickCount = this.clickCount + 1;
        Intent myIntent = new Intent();
        myIntent.setClass (Yesheng.this, Yeshengshow.class);
        myIntent.putExtra( "weapon_id", position );
        myIntent.putExtra ("Click_time",clickCount);
        this.startActivity (myIntent);
    }

    public void onClick (View v) {
        int id = v.getId ();
        switch (id) {
            case R.id.fanhui4:
                mcount = 0;
                // Yes finishes the activity, Rate opens the store listing, and No has no listener,
                // so it only closes the dialog.
                AlertDialog alertDialog = new AlertDialog.Builder(Yesheng.this)
                        .setMessage ("Are you sure to exit this game?")
                        .setPositiveButton ("Yes", new DialogInterface.OnClickListener() {
                            public void onClick (DialogInterface dialog, int which) {
                                Yesheng.this.finish ();
                            }
                        })
                        .setNeutralButton ("Rate", new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int which) {
                                rate ();
                            }
                        })
                        .setNegativeButton ("No", null)
                        .create ();
                alertDialog.show ();
                break;
        }
    }

    /**
     * Runs through interstitialHandler. If an ad is loaded it is shown and the next one is
     * requested at once; if not, a request is made so that a later call can show it. For example,
     * the first call after onCreate only requests, and a call made after that ad has loaded shows
     * it.
     */
    public static void showAdmobInterstitial() {
        Runnable showAndLoad = new Runnable () {
            @Override
            public void run () {
                if (interstitial.isLoaded ()) {
                    Log.d ("AdmobAD", "Onload");
                    interstitial.show ();
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    interstitial.loadAd(adRequest);
                }
                else {
                    Log.d ("AdmobAD","loadFail");
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    interstitial.loadAd(adRequest);
                }
            }
        };
        interstitialHandler.post (showAndLoad);
    }

    private void changeColors() {
        if (!stop) {
            timer = new Timer ();
            // TimerTask runs on the Timer's own thread, so it only sends an empty message, and the
            // handler changes the view on the thread it belongs to. A delay of 0 and a period of
            // 200 give the first tick at once and one every 200 ms after that.
            timer.schedule (new TimerTask () {
                @Override
                public void run() {
                    Message message = new Message ();
                    handler.sendMessage (message);
                }
            }, 0, 200);
        }
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // A repeat count of 0 means that holding the back key opens only one dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount () == 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(Yesheng.this)
                    .setMessage ("Are you sure to exit this game?")
                    .setPositiveButton ("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Yesheng.this.finish ();
                        }
                    })
                    .setNeutralButton ("Rate App", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {
                            rate ();
                        }
                    })
                    .setNegativeButton ("No",null)
                    .create ();
            alertDialog.show ();
        }
        // True is returned for every key, so the default key handling never runs and the back key
        // alone does not close the activity; only the dialog's Yes does.
        return true;
    }

    private void rate () {
        // Tries the market: scheme first; if no activity can handle it, the store's web page for
        // the same package name is opened over http.
        Uri uri = Uri.parse ("market://details?id=" + this.getPackageName ());
        Intent myAppLinkToMarket = new Intent (Intent.ACTION_VIEW, uri);
        try {
            startActivity (myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse ("http://play.google.com/store/apps/details?id=" + this.getPackageName ())));
        }
    }

    public void onBackPressed() {
        super.onBackPressed ();
    }

    protected void onPause () {
        Log.d ("onPause","Pause");
        super.onPause ();
    }

    protected void onResume () {
        Log.d ("onResume","Resume");
        super.onResume ();
    }

    protected void onDestroy () {
        // Clears the callback on the last icon bound in getView, if any was bound.
        if (wpImg != null) {
            this.wpImg.setCallback (null);
        }
        // Stops the ticks so that no more messages reach the handler after the activity is gone.
        if (timer != null) {
            timer.cancel ();
        }
        // Frees the banner created in onCreate.
        if (facebookAdView != null) {
            facebookAdView.destroy ();
        }
        Log.d ("onDestroy", "Destroy");
        super.onDestroy ();
    }
}
