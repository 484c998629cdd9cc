package com.apps.systango.preguntango;

import Auxiliares.Tools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen. It prepares the database and the saved score, then offers to play, to see the
 * score or to leave. Each public method taking a View is a button's click handler.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The bundled copy is written over the file the helper created, then opened for the
        // queries, and the saved score is loaded into Globals.
        Tools.crearDB(this);
        Tools.copiarBaseDatos(this);
        Tools.setearDBConn(this);
        Tools.cargarUsuario(this);
    }

    public void Jugar(View view)
    {
        Intent iJugar = new Intent(this, JugarActivity.class);
        startActivity(iJugar);
    }

    public void VerPuntaje(View view)
    {
        Intent iPuntaje = new Intent(this, PuntajeActivity.class);
        startActivity(iPuntaje);
    }

    public void Salir(View view)
    {
        Tools.salirDelJuego(this);
    }
}
