/*
 * Holds the scoring and end-of-answer flow shared by the quiz screens, which fill in btOpcion1 to
 * btOpcion4, the menu items and mInterstitialAd. acertaste and fallaste update Globals, show an
 * AvisoDialogo and record in tipoMensaje what its positive button should do;
 * onPossitiveButtonClick then reads that flag. acertaste needs itPuntos and itNivel to be set
 * first, as the subclasses' onCreateOptionsMenu does. An interstitial must be created with
 * newInterstitialAd and loaded with loadInterstitial before showInterstitial can display it.
 */
package com.apps.systango.preguntango;

import Auxiliares.AvisoDialogo;
import Auxiliares.Tools;

import Modelo.Globals;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class JuegoBaseActivity extends AppCompatActivity implements AvisoDialogo.OnSimpleDialogListener {

    /**
     * Assigned by the subclasses when the menu is created; acertaste rewrites their titles after
     * each hit.
     */
    MenuItem itNivel;
    MenuItem itPuntos;
    InterstitialAd mInterstitialAd;

    private Menu menu;
    /**
     * Defaults to 'F', so a positive click before any answer dialog has set it closes the screen.
     */
    private char tipoMensaje = 'F';
    int opcionCorrecta;
    Button btOpcion1;
    Button btOpcion2;
    Button btOpcion3;
    Button btOpcion4;

    /**
     * acertaste
     * Suma el puntaje y los muestra en pantalla
     * Comprueba si se ha generado un bonus o cambio de nivel y los muestra
     */
    void acertaste() {
        Globals.aplicarPuntaje();
        // grabar puntuaje en SharedPreferences
        Tools.guardarPrefs(this);

        // Actualizamos el Action Bar
        itPuntos.setTitle("Puntos:" + Globals.getPUNTOS());
        itNivel.setTitle("Nivel:" + Globals.getNIVEL());
        Toast.makeText(this, "BIEN!!! acertaste :)" + "\n" + "sumás " +
                Globals.getPuntosXAcierto() + " puntos!!!", Toast.LENGTH_SHORT).show();

        // Both checks run on the same hit; if both texts are set, two dialogs appear and the
        // level-change branch's value overwrites 'C', for example 'C' then 'N'.
        if (Globals.getBonus() != "") {
            AvisoDialogo aviso = new AvisoDialogo();
            aviso.setTitulo("BONUS :)");
            aviso.setMensaje(Globals.getBonus());
            aviso.setCancelable(false);
            aviso.show(getSupportFragmentManager(), "SimpleDialog");
            tipoMensaje = 'C'; // Continuar
        }
        if (Globals.getCambioNivel() != "") {
            AvisoDialogo aviso = new AvisoDialogo();
            aviso.setTitulo("FELICITACIONES :)");
            aviso.setMensaje(Globals.getCambioNivel());
            aviso.setCancelable(false);
            aviso.show(getSupportFragmentManager(), "SimpleDialog");
            // A level change reached with exactly 50 hits in the round resets the count and ends
            // the screen; any other count keeps playing after an interstitial.
            if (Globals.getAciertosPartida() == 50) {
                Globals.setAciertosPartida(0);
                tipoMensaje = 'F'; // Finalizar
            } else {
                tipoMensaje = 'N'; // No finalizar
            }
        }

    }

    /**
     * fallaste
     * Muestra dialogo de alerta de respuesta incorrecta
     */
    void fallaste(String rtaCorrecta) {

        // Any miss resets the round's hit count and marks the dialog to close the activity.
        Globals.setAciertosPartida(0);
        AvisoDialogo aviso = new AvisoDialogo();
        aviso.setTitulo("UHHH!!! fallaste :(");
        aviso.setMensaje("la respuesta corecta era:\n" + rtaCorrecta);
        aviso.setCancelable(false);
        aviso.show(getSupportFragmentManager(), "SimpleDialog");
        tipoMensaje = 'F'; //Finalizar
    }

    Menu getMenu() {
        return menu;
    }

    void setMenu(Menu menu) {
        this.menu = menu;
    }

    InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_elige_juego_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            // Closing the ad builds and loads a fresh one, so the next 'N' dialog can show another
            // ad.
            @Override
            public void onAdClosed() {
                goToNextLevel();
            }
        });
        return interstitialAd;
    }

    private void goToNextLevel() {
        // Reload the ad to prepare for the next one.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * When no ad is ready the player only sees a toast, and a new ad is requested for next time.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise toast and reload the ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            goToNextLevel();
        }
    }

    // tipoMensaje belongs to the dialog on screen, so it is kept when a rotation re-creates both.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putChar("tipoMensaje", tipoMensaje);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The default argument keeps the current flag when the bundle has no saved value.
        tipoMensaje = savedInstanceState.getChar("tipoMensaje", tipoMensaje);
    }

    @Override
    public void onPossitiveButtonClick() {
        switch (tipoMensaje) {
            case 'F':
                finish();
                break;
            case 'N':
                showInterstitial();
                break;
            // For 'C' nothing happens here: the subclass already loaded the next question right
            // after acertaste returned.
            case 'C':
                break;
        }
    }
}
