/*
 * Serves as the game-selection screen: it loads a banner ad and offers one public handler per game
 * mode. Each handler takes the clicked View, which suits an onClick attribute in the layout. Each
 * handler stores that game's identifier from Globals as the current game, then starts the matching
 * game activity. The current game lives in shared static state, not in the Intent, so game screens
 * must read it from Globals.
 */
package com.apps.systango.preguntango;

import Modelo.Globals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class JugarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jugar);

        // The ad request is built and loaded once per creation of this screen.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_jugar, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Nothing is handled here; every item goes to the default behaviour.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Handlers must stay public, return void and take a single View, or a layout onClick binding
     * by name cannot find them.
     */
    public void JugarCompLetra(View view)
    {
        // The current game is set before startActivity, so Globals already holds it when the new
        // screen starts.
        Globals.setJuegoActual(Globals.getJuegoCompletaLetra());
        Intent iJugar = new Intent(this, JuegoCompletaLetraActivity.class);
        startActivity(iJugar);
    }

    /**
     * The remaining handlers follow the same two steps, each pairing one Globals game identifier
     * with its own activity class.
     */
    public void JugarAdivinaTitulo(View view)
    {
        Globals.setJuegoActual(Globals.getJuegoAdivinaTitulo());
        Intent iJugar = new Intent(this, JuegoAdivinaTituloActivity.class);
        startActivity(iJugar);
    }

    public void JugarAdivinaArtista(View view)
    {
        Globals.setJuegoActual(Globals.getJuegoAdivinaArtista());
        Intent iJugar = new Intent(this, JuegoAdivinaArtistaActivity.class);
        startActivity(iJugar);
    }

    public void JugarAdivinaBio(View view)
    {
        Globals.setJuegoActual(Globals.getJuegoAdivinaBio());
        Intent iJugar = new Intent(this, JuegoAdivinaBioActivity.class);
        startActivity(iJugar);
    }

    public void JugarAdivinaNombre(View view)
    {
        Globals.setJuegoActual(Globals.getJuegoAdivinaNombre());
        Intent iJugar = new Intent(this, JuegoAdivinaNombreActivity.class);
        startActivity(iJugar);
    }

    public void JugarAdivinaGrabacion(View view)
    {
        Globals.setJuegoActual(Globals.getJuegoAdivinaGrabacion());
        Intent iJugar = new Intent(this, JuegoAdivinaGrabacionActivity.class);
        startActivity(iJugar);
    }

}
