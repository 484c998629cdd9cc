/*
 * Screen for the biography quiz. Each round picks at random one of four question types: birth
 * date, death date, birthplace or nickname. It loads an ArtistaBio array whose entry 0 is the
 * artist asked about and the right value, and whose later entries are distractors. The right value
 * goes on a random button. onClick works as in the artist quiz: a hit scores and starts a new
 * round, a miss calls fallaste with the right value and keeps the round.
 */
package com.apps.systango.preguntango;

import Auxiliares.AuxDBQueries;

import Modelo.ArtistaBio;
import Modelo.Globals;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class JuegoAdivinaBioActivity extends JuegoBaseActivity implements View.OnClickListener {
    private int opcionCorrecta;
    private TextView tvArtBio;
    /**
     * One instance reused for the life of the screen; only its valor is overwritten each round,
     * holding the right answer for fallaste.
     */
    private final ArtistaBio artistaBio = new ArtistaBio();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adivina_bio);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        this.mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        tvArtBio = findViewById(R.id.AdivBio_tvTexto);

        btOpcion1 = findViewById(R.id.AdivBio_btOpcion1);
        btOpcion1.setOnClickListener(this);

        btOpcion2 = findViewById(R.id.AdivBio_btOpcion2);
        btOpcion2.setOnClickListener(this);

        btOpcion3 = findViewById(R.id.AdivBio_btOpcion3);
        btOpcion3.setOnClickListener(this);

        btOpcion4 = findViewById(R.id.AdivBio_btOpcion4);
        btOpcion4.setOnClickListener(this);

        // Resets round hits so bonus thresholds count from the opening of this screen.
        Globals.setAciertosPartida(0);
        iniciarPartida();
    }

    @Override
    public void onClick(View view) {
        int idOpcionElegida = view.getId();
        int idOpcionCorrecta = 0;

        switch (opcionCorrecta) {
            case 1:
                idOpcionCorrecta = R.id.AdivBio_btOpcion1;
                break;
            case 2:
                idOpcionCorrecta = R.id.AdivBio_btOpcion2;
                break;
            case 3:
                idOpcionCorrecta = R.id.AdivBio_btOpcion3;
                break;
            case 4:
                idOpcionCorrecta = R.id.AdivBio_btOpcion4;
                break;
        }

        if (idOpcionCorrecta == idOpcionElegida) {
            acertaste();
            iniciarPartida();
        } else {
            // Shows the stored right value; no new round starts, so the player can try again on
            // the same buttons.
            fallaste(artistaBio.getValor());
        }
    }

    private void iniciarPartida() {
        setCompletaArtistas();
    }

    private void setCompletaArtistas() {
        // Truncated to 1..4 as in opcionCorrecta, so the switch below always picks one query and
        // question text.
        int tombola = (int) ((Math.random() * 4) + 1);

        // These four null slots are always replaced by the array returned from the chosen query.
        ArtistaBio[] artistasBios = new ArtistaBio[4];
        String texto = "";
        switch (tombola) {
            case 1:
                artistasBios = AuxDBQueries.obtenerArtistasBioFecNacim();
                texto = "En qué fecha NACIÓ ";
                break;
            case 2:
                artistasBios = AuxDBQueries.obtenerArtistasBioFecFallec();
                texto = "En qué fecha FALLECIÓ ";
                break;
            case 3:
                artistasBios = AuxDBQueries.obtenerArtistasBioLugarNacim();
                texto = "En qué lugar NACIÓ ";
                break;
            case 4:
                artistasBios = AuxDBQueries.obtenerArtistasBioSeudonimo();
                texto = "Cómo le decían a ";
                break;

        }

        // Entry 0 is the subject and the right answer; setearBotones also needs entries 1 to 3, so
        // the query result must have at least four.
        tvArtBio.setText(texto + artistasBios[0].getNomApe() + "?");
        artistaBio.setValor(artistasBios[0].getValor());
        // Chosen independently of tombola, again 1..4, as the button that gets entry 0.
        opcionCorrecta = (int) ((Math.random() * 4) + 1);
        setearBotones(artistasBios, opcionCorrecta);
    }


    /**
     * The index starts at 1 because entry 0 is the right value. With correct = 3: button 1 gets
     * [1], button 2 gets [2], button 3 gets [0], button 4 gets [3].
     */
    private void setearBotones(ArtistaBio[] artistasBios, int opcionCorrecta) {

        int idxOtrosArtistas = 1;
        if (opcionCorrecta == 1) {
            btOpcion1.setText(artistasBios[0].getValor());
        } else {
            btOpcion1.setText(artistasBios[idxOtrosArtistas].getValor());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 2) {
            btOpcion2.setText(artistasBios[0].getValor());
        } else {
            btOpcion2.setText(artistasBios[idxOtrosArtistas].getValor());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 3) {
            btOpcion3.setText(artistasBios[0].getValor());
        } else {
            btOpcion3.setText(artistasBios[idxOtrosArtistas].getValor());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 4) {
            btOpcion4.setText(artistasBios[0].getValor());
        } else {
            // Last slot, so the index needs no further increment.
            btOpcion4.setText(artistasBios[idxOtrosArtistas].getValor());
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
