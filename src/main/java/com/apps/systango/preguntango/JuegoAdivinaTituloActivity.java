package com.apps.systango.preguntango;

import Auxiliares.AuxDBQueries;

import Modelo.Globals;
import Modelo.Tango;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows a tango's lyrics and asks for its title among four buttons.
 */
public class JuegoAdivinaTituloActivity extends JuegoBaseActivity
        implements View.OnClickListener {

    private TextView tvLetra;
    private Tango tangoPrincipal; // es el tango correcto del juego
    private int opcionCorrecta;
    private ScrollView scrollViewAdivinaTitulo;

    private ScrollView getScrollViewAdivinaTitulo() {
        return scrollViewAdivinaTitulo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adivina_titulo);

        // Loading ads in the background.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // Prepare an interstitial ad to be shown on level change.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        tvLetra = findViewById(R.id.Adiv_tvLetra);
        btOpcion1 = findViewById(R.id.Adiv_btOpcion1);
        btOpcion1.setOnClickListener(this);
        btOpcion2 = findViewById(R.id.Adiv_btOpcion2);
        btOpcion2.setOnClickListener(this);
        btOpcion3 = findViewById(R.id.Adiv_btOpcion3);
        btOpcion3.setOnClickListener(this);
        btOpcion4 = findViewById(R.id.Adiv_btOpcion4);
        btOpcion4.setOnClickListener(this);

        // Kept so every new question can scroll the lyrics back to the top.
        scrollViewAdivinaTitulo = findViewById(R.id.scrollViewAdivinaTitulo);

        // Resets the streak of correct answers for this game before the first question.
        Globals.setAciertosPartida(0);
        iniciarPartida();

    }

    @Override
    public void onClick(View view) {

        int idOpcionElegida = view.getId(); // id del boton pulsado
        int idOpcionCorrecta = 0;

        switch (opcionCorrecta) {
            case 1:
                idOpcionCorrecta = R.id.Adiv_btOpcion1;
                break;
            case 2:
                idOpcionCorrecta = R.id.Adiv_btOpcion2;
                break;
            case 3:
                idOpcionCorrecta = R.id.Adiv_btOpcion3;
                break;
            case 4:
                idOpcionCorrecta = R.id.Adiv_btOpcion4;
                break;
        }

        if (idOpcionCorrecta == idOpcionElegida) {
            acertaste();
            iniciarPartida();
        } else {
            // tangoPrincipal is the tango whose lyrics are on screen, so its title is the answer
            // to report.
            fallaste(tangoPrincipal.getTitulo());
        }

    }

    /**
     * *******************************
     * iniciarPartida
     * Carga una nuevo combo de opciones y pregunta
     * ********************************
     */
    private void iniciarPartida() {
        setCompletaTangos();
    }

    /**
     * ****************************************************
     * setCompletaTangos
     * Carga el tangoP con letra
     * Carga los tangos que no son tangoPrincipal
     * Setea la letra en el TextView
     * Llama al metodo setearBotones
     * <p>
     * ****************************************************
     */
    private void setCompletaTangos() {

        tangoPrincipal = AuxDBQueries.obtenerTango();
        // The distractors are chosen relative to tangoPrincipal, so it has to be loaded first. At
        // least three must come back.
        Tango[] otrosTangos = AuxDBQueries.obtenerOtrosTangos(tangoPrincipal);
        // inicia el view de la letra en la parte superior
        getScrollViewAdivinaTitulo().fullScroll(ScrollView.FOCUS_UP);
        // se agrega una linea extra al final de la letra
        tvLetra.setText(tangoPrincipal.getLetra() + "\n ");

        // Gives a position of 1..4. For example, 0.25 * 4 + 1 = 2 puts the title on button 2.
        opcionCorrecta = (int) ((Math.random() * 4) + 1);
        setearBotones(otrosTangos, opcionCorrecta);
    }

    /**
     * *****************************************
     * setearBotones (metodo auxiliar para el metodo 'iniciarPartida'
     * ******************************************
     */
    private void setearBotones(Tango[] otrosTangos, int opcionCorrecta) {

        // Los cuatro botones tienen datos arreglados externamente,
        // EXCEPCION: el preguntado va aleatoriamente en la opcion elegida al azar
        // por ejemplo opcionCorrecta=3 entonces el tangoPrincipal va en el boton 3

        int idxOtrosTangos = 0;

        // Boton1
        if (opcionCorrecta == 1) {
            // se muestra el nombre del tango correcto
            btOpcion1.setText(tangoPrincipal.getTitulo());
        } else {
            // se muestra el nombre de uno de los otros tango
            btOpcion1.setText(otrosTangos[idxOtrosTangos].getTitulo());
            // The index advances only on buttons without the answer, so exactly otrosTangos[0..2]
            // are shown.
            idxOtrosTangos++;
        }

        // Boton2
        if (opcionCorrecta == 2) {
            btOpcion2.setText(tangoPrincipal.getTitulo());
        } else {
            btOpcion2.setText(otrosTangos[idxOtrosTangos].getTitulo());
            idxOtrosTangos++;
        }

        // Boton3
        if (opcionCorrecta == 3) {
            btOpcion3.setText(tangoPrincipal.getTitulo());
        } else {
            btOpcion3.setText(otrosTangos[idxOtrosTangos].getTitulo());
            idxOtrosTangos++;
        }

        // Boton4
        if (opcionCorrecta == 4) {
            btOpcion4.setText(tangoPrincipal.getTitulo());
        } else {
            btOpcion4.setText(otrosTangos[idxOtrosTangos].getTitulo());
        }
    }

    /**
     * Assigns itPuntos and itNivel, which acertaste updates after each correct answer.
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
