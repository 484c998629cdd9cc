/*
 * Screen for the guess-the-artist quiz: a question naming a tango and an artist's role, and four
 * buttons with the right name at a random position. Each round loads a tango, one of its artists
 * and three other artists through AuxDBQueries, then fills the buttons. onClick compares the
 * pressed button's id with the one for the stored correct position. A right answer calls acertaste
 * and starts a new round at once; a wrong one calls fallaste with the right name and keeps the
 * same round.
 */
package com.apps.systango.preguntango;

import Auxiliares.AuxDBQueries;

import Modelo.ArtistaTango;
import Modelo.Globals;
import Modelo.Tango;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class JuegoAdivinaArtistaActivity extends JuegoBaseActivity implements View.OnClickListener {

    /**
     * Button position (1 to 4) holding the right name, rewritten each round by
     * setCompletaArtistas.
     */
    private int opcionCorrecta;
    private TextView tvArtTango;
    /**
     * Kept for the round so a miss can pass the right name to fallaste.
     */
    private ArtistaTango artistaTango;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adivina_artista);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        this.mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        tvArtTango = findViewById(R.id.AdivArtArt_tvTexto);

        btOpcion1 = findViewById(R.id.AdivArt_btOpcion1);
        btOpcion1.setOnClickListener(this);

        btOpcion2 = findViewById(R.id.AdivArt_btOpcion2);
        btOpcion2.setOnClickListener(this);

        btOpcion3 = findViewById(R.id.AdivArt_btOpcion3);
        btOpcion3.setOnClickListener(this);

        btOpcion4 = findViewById(R.id.AdivArt_btOpcion4);
        btOpcion4.setOnClickListener(this);

        // Resets round hits so the bonus thresholds count from the opening of this screen.
        Globals.setAciertosPartida(0);
        iniciarPartida();
    }

    @Override
    public void onClick(View view) {
        int idOpcionElegida = view.getId();
        // Stays 0 only if opcionCorrecta is outside 1..4, which setCompletaArtistas never
        // produces.
        int idOpcionCorrecta = 0;

        switch (opcionCorrecta) {
            case 1:
                idOpcionCorrecta = R.id.AdivArt_btOpcion1;
                break;
            case 2:
                idOpcionCorrecta = R.id.AdivArt_btOpcion2;
                break;
            case 3:
                idOpcionCorrecta = R.id.AdivArt_btOpcion3;
                break;
            case 4:
                idOpcionCorrecta = R.id.AdivArt_btOpcion4;
                break;
        }

        if (idOpcionCorrecta == idOpcionElegida) {
            acertaste();
            iniciarPartida();
        } else {
            fallaste(artistaTango.getNomApe());
        }
    }

    private void iniciarPartida() {
        setCompletaArtistas();
    }

    private void setCompletaArtistas() {
        Tango tango = AuxDBQueries.obtenerTango();
        artistaTango = AuxDBQueries.obtenerArtistaTango(tango);
        ArtistaTango[] otrosArtistas = AuxDBQueries.obtenerOtrosArtistas(artistaTango);

        tvArtTango.setText("¿Quién es el " + artistaTango.getCaracter_de() + " del Tango \"" + tango.getTitulo().trim() + "\"?");
        // Math.random() is in [0,1), so this lies in [1,5) and the cast truncates it to 1..4; for
        // example 0.6 gives 3.4, then 3.
        opcionCorrecta = (int) ((Math.random() * 4) + 1);
        setearBotones(otrosArtistas, opcionCorrecta);
    }


    /**
     * Fills buttons in order, taking distractors from otrosArtistas one by one and skipping the
     * correct slot, so at least three entries are needed. With correct = 2: button 1 gets [0],
     * button 2 the right name, button 3 gets [1], button 4 gets [2].
     */
    private void setearBotones(ArtistaTango[] otrosArtistas, int opcionCorrecta) {

        int idxOtrosArtistas = 0;
        if (opcionCorrecta == 1) {
            btOpcion1.setText(artistaTango.getNomApe());
        } else {
            btOpcion1.setText(otrosArtistas[idxOtrosArtistas].getNomApe());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 2) {
            btOpcion2.setText(artistaTango.getNomApe());
        } else {
            btOpcion2.setText(otrosArtistas[idxOtrosArtistas].getNomApe());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 3) {
            btOpcion3.setText(artistaTango.getNomApe());
        } else {
            btOpcion3.setText(otrosArtistas[idxOtrosArtistas].getNomApe());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 4) {
            btOpcion4.setText(artistaTango.getNomApe());
        } else {
            // Last slot, so the index needs no further increment.
            btOpcion4.setText(otrosArtistas[idxOtrosArtistas].getNomApe());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_show_puntos, menu);

        // Titles show the global score and level as they stand when the menu is created.
        setMenu(menu);
        itPuntos = getMenu().findItem(R.id.Show_Puntos);
        itPuntos.setTitle("Puntos:" + Globals.getPUNTOS());
        itNivel = getMenu().findItem(R.id.Show_Nivel);
        itNivel.setTitle("Nivel:" + Globals.getNIVEL());

        return true;
    }

}
