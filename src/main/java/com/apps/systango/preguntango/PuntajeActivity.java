/*
 * Shows a read-only score summary: total points, level, a previous score and the points earned in
 * each of the six game modes, all read from the static Globals state. The values are read and
 * formatted only in onCreate, so the screen keeps the numbers it had when it was created. A later
 * change in Globals is not shown until the activity is created again. A banner ad is loaded before
 * the texts are filled in.
 */
package com.apps.systango.preguntango;

import Modelo.Globals;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PuntajeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puntaje);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        adView.loadAd(adRequest);

        // These views are locals rather than fields because they are set once here and never
        // updated afterwards.
        TextView tvPuntos, tvNivel, tvPuntosViejos, tvAdivinaArtista, tvAdivinaBio, tvAdivinaNombre, tvAdivinaTitulo, tvCompletaLetra, tvAdivinaGrabacion;

        tvPuntos =  findViewById(R.id.tvPuntos);
        tvNivel =  findViewById(R.id.tvNivel);
        tvPuntosViejos =  findViewById(R.id.tvPuntosViejos);
        tvAdivinaArtista =  findViewById(R.id.tvAdivinaArtista);
        tvAdivinaBio =  findViewById(R.id.tvAdivinaBio);
        tvAdivinaNombre =  findViewById(R.id.tvAdivinaNombre);
        tvAdivinaTitulo =  findViewById(R.id.tvAdivinaTitulo);
        tvCompletaLetra =  findViewById(R.id.tvCompletaLetra);
        tvAdivinaGrabacion =  findViewById(R.id.tvAdivinaGrabacion);


        // Each label is a fixed prefix joined to the Globals value, so a level of 3 is shown as
        // "Nivel: 3".
        tvPuntos.setText("Tus Puntos: " + Globals.getPUNTOS());
        tvNivel.setText("Nivel: " + Globals.getNIVEL());
        tvPuntosViejos.setText("Puntaje Anterior: " + Globals.getPuntosVersion0());

        // The per-game lines follow the six game modes started from the selection screen.
        tvAdivinaArtista.setText("Adivina Artista: " + Globals.getPuntosAdivinaArtista());
        tvAdivinaBio.setText("Adivina Bio: " + Globals.getPuntosAdivinaBio());
        tvAdivinaNombre.setText("Adivina Nombre: " + Globals.getPuntosAdivinaNombre());
        tvAdivinaTitulo.setText("Adivina Título: " + Globals.getPuntosAdivinaTitulo());
        tvCompletaLetra.setText("Completa Letra: " + Globals.getPuntosCompletaLetra());
        tvAdivinaGrabacion.setText("Adivina Grabación: " + Globals.getPuntosAdivinaGrabacion());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_puntaje, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No items are handled here; selection falls through to the default behaviour.
        return super.onOptionsItemSelected(item);
    }
}
