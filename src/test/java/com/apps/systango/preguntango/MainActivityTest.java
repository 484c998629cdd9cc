/*
 * Starts the app from MainActivity and checks that start-up left a readable database: a tango read
 * through AuxDBQueries matches its row queried directly, and both buttons open their screens.
 */
package com.apps.systango.preguntango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import Auxiliares.AuxDBQueries;
import Modelo.Tango;

public class MainActivityTest extends PruebaBase {

    @Test
    public void alIniciarCopiaYAbreLaBaseYSusBotonesAbrenJugarYPuntaje() {
        MainActivity main = iniciarApp();

        Tango tango = AuxDBQueries.obtenerTango();
        assertEquals(tango.getTitulo(), consultar("SELECT TITULO FROM TBL_TANGOS WHERE ID_TANGO = ?",
                String.valueOf(tango.getIdTango())));
        assertFalse(tango.getLetra().isEmpty());

        abrir(main, R.id.btJugar, JugarActivity.class);
        abrir(main, R.id.btPuntaje, PuntajeActivity.class);
    }
}
