package com.apps.systango.preguntango;

import Auxiliares.AuxDBQueries;

import Modelo.ArtistaNombre;
import Modelo.Globals;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Asks for either the first name or the surname of an artist. Element 0 of the queried array is
 * always the correct artist, and elements 1..3 are the distractors.
 */
public class JuegoAdivinaNombreActivity extends JuegoBaseActivity implements View.OnClickListener {

    private TextView tvArtNombre;
    /**
     * Keeps the correct valor after the local array is gone, so onClick can report it when the
     * player misses.
     */
    private final ArtistaNombre artistaNombre = new ArtistaNombre();
    private int opcionCorrecta;

    /**
     * **************************
     * onCreate
     * **************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adivina_nombre);

        // Loading ads in the background.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // Prepare an interstitial ad to be shown on level change.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        tvArtNombre = findViewById(R.id.AdivNombre_tvTexto);
        btOpcion1 = findViewById(R.id.AdivNombre_btOpcion1);
        btOpcion1.setOnClickListener(this);
        btOpcion2 = findViewById(R.id.AdivNombre_btOpcion2);
        btOpcion2.setOnClickListener(this);
        btOpcion3 = findViewById(R.id.AdivNombre_btOpcion3);
        btOpcion3.setOnClickListener(this);
        btOpcion4 = findViewById(R.id.AdivNombre_btOpcion4);
        btOpcion4.setOnClickListener(this);

        // Resets the streak of correct answers for this game before the first question is shown.
        Globals.setAciertosPartida(0);
        iniciarPartida();

    }

    @Override
    public void onClick(View view) {
        int idOpcionElegida = view.getId(); // id del boton pulsado
        int idOpcionCorrecta = 0;

        // Maps the 1-based answer position to its button id, which is then compared with the id of
        // the pressed button.
        switch (opcionCorrecta) {
            case 1:
                idOpcionCorrecta = R.id.AdivNombre_btOpcion1;
                break;
            case 2:
                idOpcionCorrecta = R.id.AdivNombre_btOpcion2;
                break;
            case 3:
                idOpcionCorrecta = R.id.AdivNombre_btOpcion3;
                break;
            case 4:
                idOpcionCorrecta = R.id.AdivNombre_btOpcion4;
                break;
        }

        if (idOpcionCorrecta == idOpcionElegida) {
            acertaste();
            iniciarPartida();
        } else {
            fallaste(artistaNombre.getValor());
        }

    }

    /**
     * *******************************
     * iniciarPartida
     * Carga una nuevo combo de opciones y pregunta
     * *******************************
     */
    private void iniciarPartida() {
        setCompletaArtistas();
    }

    /**
     * **********************************
     * setCompletaArtistas
     * Carga el artista tomado aleatoriamente
     * y los otros artistas para llenar los botones
     * <p>
     * CASOS:
     * -Preguntar el nombre de un artista a partir de su apellido
     * -Preguntar el apellido de un artista a partir de su nombre
     * ***********************************
     */
    private void setCompletaArtistas() {
        // Gives 1 or 2. The value is passed to the query to choose whether the options are first
        // names or surnames.
        int tombola = (int) ((Math.random() * 2) + 1);

        // The query replaces this array. It must hold four artists: the answer at 0 and three
        // distractors.
        ArtistaNombre[] artistaNombres = new ArtistaNombre[4];
        String texto = "";

        switch (tombola) {
            case 1: // Para una orquestaIF o Canta buscar un NOMBRE correcto y 3 incorrectos
                artistaNombres = AuxDBQueries.obtenerArtistasNomApe(tombola);
                texto = "Cómo es el NOMBRE de pila de "
                        + artistaNombres[0].getApellidos();
                break;
            case 2: // Para una orquestaIF o Canta buscar un APELLIDO correcto y 3 incorrectos
                artistaNombres = AuxDBQueries.obtenerArtistasNomApe(tombola);
                texto = "Cómo es el APELLIDO de "
                        + artistaNombres[0].getNombres();
                break;
        }

        // Both prompts share this tail, built from the correct artist's role and a tango title.
        texto += ", " + artistaNombres[0].getCaracter() + " del Tango \"" + artistaNombres[0].getTitulo() + "\"?";

        tvArtNombre.setText(texto);
        // Stored before the buttons are filled, so the failure dialog shows the same text as the
        // correct button.
        artistaNombre.setValor(artistaNombres[0].getValor());

        opcionCorrecta = (int) ((Math.random() * 4) + 1);
        setearBotones(artistaNombres, opcionCorrecta);

    }

    /**
     * ***************************************
     * setearBotones( metodo auxiliar del metodo iniciarPartida
     * ****************************************
     */
    private void setearBotones(ArtistaNombre[] artistaNombres, int opcionCorrecta) {

        // Los cuatro botones tienen datos arreglados externamente,
        // EXCEPCION: el preguntado va aleatoriamente en la opcion elegida al azar
        // por ejemplo opcionCorrecta=3 entonces artistaNombres[0] va en el boton 3

        int idxOtrosArtistas = 1;

        if (opcionCorrecta == 1) {
            btOpcion1.setText(artistaNombres[0].getValor());
        } else {
            // The index starts at 1 because index 0 is the answer. It advances only on the other
            // buttons, so it uses 1..3. With opcionCorrecta=1, buttons 2, 3 and 4 get indices 1, 2
            // and 3.
            btOpcion1.setText(artistaNombres[idxOtrosArtistas].getValor());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 2) {
            btOpcion2.setText(artistaNombres[0].getValor());
        } else {
            btOpcion2.setText(artistaNombres[idxOtrosArtistas].getValor());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 3) {
            btOpcion3.setText(artistaNombres[0].getValor());
        } else {
            btOpcion3.setText(artistaNombres[idxOtrosArtistas].getValor());
            idxOtrosArtistas++;
        }

        if (opcionCorrecta == 4) {
            btOpcion4.setText(artistaNombres[0].getValor());
        } else {
            btOpcion4.setText(artistaNombres[idxOtrosArtistas].getValor());
        }

    }

    /**
     * Assigns itPuntos and itNivel, which acertaste needs when it updates the bar after a correct
     * answer.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // inflate the menu; adds items to the action bar if present.
        getMenuInflater().inflate(R.menu.menu_show_puntos, menu);
        // Keep a local copy of the menu
        setMenu(menu);
        itPuntos = getMenu().findItem(R.id.Show_Puntos);
        itPuntos.setTitle("Puntos:" + Globals.getPUNTOS());
        itNivel = getMenu().findItem(R.id.Show_Nivel);
        itNivel.setTitle("Nivel:" + Globals.getNIVEL());
        return true;
    }
}
