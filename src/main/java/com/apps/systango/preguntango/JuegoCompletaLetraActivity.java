package com.apps.systango.preguntango;

import Auxiliares.AuxDBQueries;

import Modelo.Globals;
import Modelo.Tango;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Game screen where one line of a tango's lyric is hidden and the player picks it among four
 * buttons. The buttons and opcionCorrecta are inherited from JuegoBaseActivity.
 */
public class JuegoCompletaLetraActivity extends JuegoBaseActivity implements View.OnClickListener {

    private TextView tvLetra;
    private TextView tvTitulo;
    private String estrofaQuitada;
    private ScrollView scrollViewCompletaLetra;

    private ScrollView getScrollViewCompletaLetra() {
        return scrollViewCompletaLetra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completa_letra);

        //------------------- publicidad -----------------------
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        adView.loadAd(adRequest);

        //------------------- fin publicidad -----------------------


        // setear layout
        tvLetra = findViewById(R.id.Comp_tvLetra);
        tvTitulo = findViewById(R.id.Comp_tvTitulo);

        btOpcion1 = findViewById(R.id.Comp_btOpcion1);
        btOpcion1.setOnClickListener(this);
        btOpcion2 = findViewById(R.id.Comp_btOpcion2);
        btOpcion2.setOnClickListener(this);
        btOpcion3 = findViewById(R.id.Comp_btOpcion3);
        btOpcion3.setOnClickListener(this);
        btOpcion4 = findViewById(R.id.Comp_btOpcion4);
        btOpcion4.setOnClickListener(this);

        scrollViewCompletaLetra = findViewById(R.id.scrollViewCompletaLetra);

        // The hit count for the match is reset once per screen, before the first round. Later
        // rounds started from onClick keep adding to it.
        Globals.setAciertosPartida(0);

        iniciarPartida();
    }


    @Override
    public void onClick(View view) {
        int idOpcionElegida = view.getId();
        int idOpcionCorrecta = 0;

        // Turns the 1..4 slot of the right answer into its button id, so it can be compared with
        // the id of the button that was clicked.
        switch (opcionCorrecta)
        {
            case 1:
                idOpcionCorrecta = R.id.Comp_btOpcion1;
                break;
            case 2:
                idOpcionCorrecta = R.id.Comp_btOpcion2;
                break;
            case 3:
                idOpcionCorrecta = R.id.Comp_btOpcion3;
                break;
            case 4:
                idOpcionCorrecta = R.id.Comp_btOpcion4;
                break;
        }

        // A hit starts the next round at once. A miss passes the hidden line to fallaste and
        // leaves the current round on screen.
        if(idOpcionCorrecta == idOpcionElegida){
            acertaste();
            iniciarPartida();
        }else{
            fallaste(estrofaQuitada);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_show_puntos, menu);
        setMenu(menu);

        itPuntos = getMenu().findItem(R.id.Show_Puntos);
        itPuntos.setTitle("Puntos:" + Globals.getPUNTOS());
        itNivel = getMenu().findItem(R.id.Show_Nivel);
        itNivel.setTitle("Nivel:" + Globals.getNIVEL());
        return true;
    }


    private void iniciarPartida(){
        SetCompletaLetra();
    }

    private void SetCompletaLetra() {
        // Math.random() is in [0,1), so *4+1 lies in [1,5) and the cast gives 1..4.
        opcionCorrecta = (int) (Math.random() * 4 + 1);

        final int CANTIDAD_OTRAS_OPCIONES = 3;

        String [] otrasEstrofas = new String[CANTIDAD_OTRAS_OPCIONES];
        String estrofa;

        String letraIncompleta = "";

        Tango tango = AuxDBQueries.obtenerTango();

        estrofa = tango.getLetra();
        tvTitulo.setText(tango.getTitulo());

        // splitear la estrofa en sus versos
        String [] arregloEstrofa = estrofa.split("\n");

        // elegir el verso a quitar (entre el 1 y el 5, sin pasar del último)
        int filaReemplazada = Math.min((int) (Math.random() * 5 + 1), arregloEstrofa.length - 1);

        // filaReemplazada is 1..5 and at most the last index, so the first line (index 0) is
        // hidden only when the lyric has a single line.
        for(int x = 0; x < arregloEstrofa.length; x++){
            if(x== filaReemplazada){
                // si el verso es corto se deja y se quita el siguiente, salvo que sea el último
                if (arregloEstrofa[x].length() > 5 || x == arregloEstrofa.length - 1){
                    letraIncompleta += "......................................" + "\n";
                    estrofaQuitada = arregloEstrofa[x];
                }else{
                    letraIncompleta += arregloEstrofa[x] + "......................................" + "\n";
                    // A line of 5 characters or fewer stays visible with the gap after it, and the
                    // following line becomes the answer. The x++ stops that line from also being
                    // printed.
                    x ++;
                    estrofaQuitada = arregloEstrofa[x];
                    filaReemplazada ++;
                }
            }else {
                letraIncompleta += arregloEstrofa[x] + "\n";
            }
        }

        // Scrolls back to the top so each round starts at the beginning of the lyric.
        getScrollViewCompletaLetra().fullScroll(View.FOCUS_UP);

        tvLetra.setText(letraIncompleta + "\n ..");  // esto es para que lo ultimo de abajo se vea bien

        // These tangos supply the wrong answers. Each one adds one line to otrasEstrofas, which
        // has three slots.
        Tango[] otrosTangos = AuxDBQueries.obtenerOtrosTangos(tango);

        int idxEstrofa = 0;
        for (Tango otrosTango : otrosTangos) {

            estrofa = otrosTango.getLetra();

            // splitear la estrofa en sus versos
            String [] arregloEstrofas = estrofa.split("\n");

            // elegir un verso aleatorio (uno solo)
            int filaDeReemplazo = (int) (Math.random() * (arregloEstrofas.length - 1));

            // filaDeReemplazo is 0..length-2, so the line after a short one exists; a one-line
            // lyric gives 0 and its only line is taken as it is.
            for(int x = 0; x < arregloEstrofas.length; x++){
                if(x== filaDeReemplazo){
                    if (arregloEstrofas[x].length() > 5 || x == arregloEstrofas.length - 1){
                        otrasEstrofas[idxEstrofa] = arregloEstrofas[x];
                        idxEstrofa++;
                    }else{
                        x ++;
                        otrasEstrofas[idxEstrofa] = arregloEstrofas[x];
                        idxEstrofa++;
                    }
                }
            }
        }

        // ahora setear opciones a los botones

        setearBotones(otrasEstrofas);
    }

    /**
     * The right line goes to the button at opcionCorrecta, and the decoys fill the other buttons
     * in order. For example, with opcionCorrecta 2, buttons 1, 3 and 4 get otrasEstrofas[0], [1]
     * and [2].
     */
    private void setearBotones(String[] otrasEstrofas){
        int idxPalabrasObtenidas = 0;

        if (opcionCorrecta == 1){
            btOpcion1.setText(estrofaQuitada);
        } else {
            btOpcion1.setText(otrasEstrofas[idxPalabrasObtenidas]);
            idxPalabrasObtenidas ++;
        }
        if (opcionCorrecta == 2){
            btOpcion2.setText(estrofaQuitada);
        } else {
            btOpcion2.setText(otrasEstrofas[idxPalabrasObtenidas]);
            idxPalabrasObtenidas ++;
        }
        if (opcionCorrecta == 3){
            btOpcion3.setText(estrofaQuitada);
        } else {
            btOpcion3.setText(otrasEstrofas[idxPalabrasObtenidas]);
            idxPalabrasObtenidas ++;
        }
        if (opcionCorrecta == 4){
            btOpcion4.setText(estrofaQuitada);
        } else {
            btOpcion4.setText(otrasEstrofas[idxPalabrasObtenidas]);
        }
    }
}
