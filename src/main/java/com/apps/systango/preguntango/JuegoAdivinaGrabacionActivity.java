package com.apps.systango.preguntango;

import Auxiliares.AuxDBQueries;

import Modelo.Globals;
import Modelo.Grabacion;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * One question per round about a recording: the prompt gives two of its fields (orchestra, singer,
 * tango) and the four buttons offer candidates for the third. A correct answer starts the next
 * round, and a wrong one ends the game through the base dialog.
 */
public class JuegoAdivinaGrabacionActivity extends JuegoBaseActivity
        implements View.OnClickListener {

    private TextView tvArtGrab;
    private int opcionCorrecta;
    private Grabacion grabacionOK;

    /****************************
     onCreate
     ****************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adivina_grabacion);

        // Loading ads in the background.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // Prepare an interstitial ad to be shown on level change.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        // The views must be bound before iniciarPartida, because that call writes to the prompt
        // and to all four buttons.
        tvArtGrab = findViewById(R.id.AdivGrabacion_tvTexto);
        btOpcion1 = findViewById(R.id.AdivGrabacion_btOpcion1);
        btOpcion1.setOnClickListener(this);
        btOpcion2 = findViewById(R.id.AdivGrabacion_btOpcion2);
        btOpcion2.setOnClickListener(this);
        btOpcion3 = findViewById(R.id.AdivGrabacion_btOpcion3);
        btOpcion3.setOnClickListener(this);
        btOpcion4 = findViewById(R.id.AdivGrabacion_btOpcion4);
        btOpcion4.setOnClickListener(this);

        // Resets this game's streak of correct answers. The base class ends the game when the
        // streak reaches 50.
        Globals.setAciertosPartida(0);
        iniciarPartida();

    }

    /**********************
     onClick
     ***********************/
    @Override
    public void onClick(View view) {
        int idOpcionElegida = view.getId(); // id del boton pulsado
        int idOpcionCorrecta = 0;

        // Maps the 1-based position of the right answer to its button id. idOpcionCorrecta stays 0
        // only if opcionCorrecta is outside 1..4, which setCompletaGrabaciones never produces.
        switch (opcionCorrecta) {
            case 1:
                idOpcionCorrecta = R.id.AdivGrabacion_btOpcion1;
                break;
            case 2:
                idOpcionCorrecta = R.id.AdivGrabacion_btOpcion2;
                break;
            case 3:
                idOpcionCorrecta = R.id.AdivGrabacion_btOpcion3;
                break;
            case 4:
                idOpcionCorrecta = R.id.AdivGrabacion_btOpcion4;
                break;
        }

        if (idOpcionCorrecta == idOpcionElegida) {
            acertaste();
            iniciarPartida();
        } else {
            // getValor() holds the field this round asks for, which setCompletaGrabaciones sets in
            // each case.
            fallaste(grabacionOK.getValor());
        }

    }

    /*****************************
     iniciarPartida
     * Carga una nuevo combo de opciones y pregunta
     ********************************/
    private void iniciarPartida() {
        setCompletaGrabaciones();
    }

    /************************************
     * setCompletaGrabaciones
     * Carga la pregunta de grabacion, tomando aleatoriamente el campo a preguntar
     * OTROS TANGOS: tango de la grabacion
     * OTROS INTERPRETES: interprete de la grabacion
     * OTROS CANTORES: cantor de la grabacion
     *
     ***********************************/
    private void setCompletaGrabaciones() {

        // Math.random() is in [0,1), so this gives 1, 2 or 3 with equal chance. For example, 0.7 *
        // 3 + 1 = 3.1 gives 3.
        int tombola = (int) ((Math.random() * 3) + 1);

        // This is the recording being asked about. Each case below overwrites its valor with the
        // field the question targets.
        grabacionOK = AuxDBQueries.obtenerGrabacion();
        Grabacion[] grabaciones = new Grabacion[3];

        String texto = "";

        switch (tombola) {
            case 1: // OTROS TANGOS:
                // The distractors are fetched for the same kind of field as the question, passing
                // the value of the correct recording. At least three must come back, because
                // setearBotones reads indices 0..2.
                grabaciones = AuxDBQueries.obtenerOtrasGrabaciones(
                        Globals.getTextIdTango(), String.valueOf(grabacionOK.getIdTango()));
                texto = "La Orquesta de " + grabacionOK.getInterprete()
                        + " con la voz de " + grabacionOK.getCanta()
                        + ", grabaron el TANGO ...";
                // valor is the text on the correct button and the answer reported in the failure
                // dialog.
                grabacionOK.setValor(grabacionOK.getTitulo());
                break;
            case 2: // OTROS CANTORES
                grabaciones = AuxDBQueries.obtenerOtrasGrabaciones(
                        Globals.getTextCanta(), grabacionOK.getCanta());
                texto = "La Orquesta de " + grabacionOK.getInterprete()
                        + " grabó el Tango \"" + grabacionOK.getTitulo()
                        + "\" junto a la VOZ de ...";
                grabacionOK.setValor(grabacionOK.getCanta());
                break;
            case 3: // OTROS INTERPRETES
                grabaciones = AuxDBQueries.obtenerOtrasGrabaciones(
                        Globals.getTextInterprete(), grabacionOK.getInterprete());
                texto = "Con su voz, " + grabacionOK.getCanta()
                        + " grabó el Tango \"" + grabacionOK.getTitulo()
                        + "\" junto a la ORQUESTA de ...";
                grabacionOK.setValor(grabacionOK.getInterprete());
                break;
        }

        tvArtGrab.setText(texto);

        // This picks the button position of the correct answer, 1..4. For example, 0.5 * 4 + 1 = 3
        // puts it on button 3.
        opcionCorrecta = (int) ((Math.random() * 4) + 1);
        setearBotones(grabaciones, opcionCorrecta);

    }

    /******************************************
     * setearBotones( metodo auxiliar del metodo iniciarPartida
     *******************************************/
    private void setearBotones(Grabacion[] otrasGrabaciones, int opcionCorrecta) {

        // Los cuatro botones tienen datos arreglados externamente,
        // EXCEPCION: el preguntado va aleatoriamente en la opcion elegida al azar
        // por ejemplo opcionCorrecta=3 entonces la grabacion preguntada va en el boton 3

        int idxOtrasGrabaciones = 0;

        // Boton1
        if (opcionCorrecta == 1) {
            btOpcion1.setText(grabacionOK.getValor()); // Se muestra el valor
            // Preguntado
        } else {
            // The index advances only on buttons that don't hold the answer, so
            // otrasGrabaciones[0..2] are used exactly once and in order. With opcionCorrecta=2,
            // buttons 1, 3 and 4 get indices 0, 1 and 2.
            btOpcion1.setText(otrasGrabaciones[idxOtrasGrabaciones].getValor());
            idxOtrasGrabaciones++;
        }

        // Boton2
        if (opcionCorrecta == 2) {
            btOpcion2.setText(grabacionOK
                    .getValor()); // Se muestra el valor
            // Preguntado
        } else {
            btOpcion2.setText(otrasGrabaciones[idxOtrasGrabaciones].getValor());
            idxOtrasGrabaciones++;
        }

        // Boton3
        if (opcionCorrecta == 3) {
            btOpcion3.setText(grabacionOK
                    .getValor()); // Se muestra el valor
            // Preguntado
        } else {
            btOpcion3.setText(otrasGrabaciones[idxOtrasGrabaciones].getValor());
            idxOtrasGrabaciones++;
        }

        // Boton4
        if (opcionCorrecta == 4) {
            btOpcion4.setText(grabacionOK
                    .getValor()); // Se muestra el valor
            // Preguntado
        } else {
            // No increment is needed here because button 4 is the last one to take a distractor.
            btOpcion4.setText(otrasGrabaciones[idxOtrasGrabaciones].getValor());
        }

    }

    /**
     * The titles show the stored points and level. acertaste later updates itPuntos and itNivel,
     * so they must be assigned here before any answer is scored.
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
