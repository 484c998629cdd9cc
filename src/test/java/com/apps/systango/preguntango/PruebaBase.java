package com.apps.systango.preguntango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import Modelo.Globals;
import Modelo.Usuario;

/**
 * Starts the app as Android does (MainActivity first) and reads the bundled database through the
 * connection the app opened, to know the right answer of what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaBase {

    static final int[] BOTONES_TITULO = {R.id.Adiv_btOpcion1, R.id.Adiv_btOpcion2, R.id.Adiv_btOpcion3, R.id.Adiv_btOpcion4};

    /** Globals is static: each test starts from the zeros of a new process. */
    @Before
    public void nuevoProceso() {
        Globals.setPUNTOS(0);
        Globals.setNIVEL(0);
        Globals.setAciertosPartida(0);
        Globals.setPuntosAdivinaArtista(0);
        Globals.setPuntosAdivinaBio(0);
        Globals.setPuntosAdivinaNombre(0);
        Globals.setPuntosAdivinaTitulo(0);
        Globals.setPuntosCompletaLetra(0);
        Globals.setPuntosAdivinaGrabacion(0);
        Globals.setUsuario(new Usuario());
        Globals.setJuegoActual("INDEFINIDO");
    }

    static MainActivity iniciarApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a button and starts the screen its intent names, as Android would. */
    static <T extends Activity> T abrir(Activity desde, int idBoton, Class<T> clase) {
        return abrirControlada(desde, idBoton, clase).get();
    }

    static <T extends Activity> ActivityController<T> abrirControlada(Activity desde, int idBoton, Class<T> clase) {
        desde.findViewById(idBoton).performClick();
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        ActivityController<T> pantalla = Robolectric.buildActivity(clase, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return pantalla;
    }

    static <T extends JuegoBaseActivity> T abrirJuego(int idBoton, Class<T> clase) {
        return abrir(abrir(iniciarApp(), R.id.btJugar, JugarActivity.class), idBoton, clase);
    }

    static String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    /** First column of the first row, with the values bound as parameters. */
    static String consultar(String sql, String... valores) {
        try (Cursor fila = Globals.getDBConn().rawQuery(sql, valores)) {
            assertTrue("sin fila: " + sql, fila.moveToFirst());
            return fila.getString(0);
        }
    }

    /** Pairs of a pattern for the question and the query that answers it from its groups. */
    static String segunLaBase(String pregunta, String... formas) {
        for (int i = 0; i < formas.length; i += 2) {
            Matcher m = Pattern.compile(formas[i], Pattern.DOTALL).matcher(pregunta);
            if (m.matches()) {
                String[] valores = new String[m.groupCount()];
                for (int g = 0; g < valores.length; g++) {
                    valores[g] = m.group(g + 1);
                }
                return consultar(formas[i + 1], valores);
            }
        }
        throw new AssertionError("pregunta desconocida: " + pregunta);
    }

    static String respuestaTitulo(Activity juego) {
        return segunLaBase(texto(juego, R.id.Adiv_tvLetra),
                "(.*)\n ", "SELECT TITULO FROM TBL_TANGOS WHERE LETRA = ?");
    }

    /** Checks the four options are filled and different; returns the right one, or a wrong one. */
    static Button opcion(Activity juego, int[] idBotones, String correcta, boolean laCorrecta) {
        Set<String> textos = new HashSet<>();
        Button elegido = null;
        for (int id : idBotones) {
            Button boton = juego.findViewById(id);
            String texto = boton.getText().toString();
            assertFalse(texto.isEmpty());
            textos.add(texto);
            if (texto.equals(correcta) == laCorrecta) {
                elegido = boton;
            }
        }
        assertEquals(4, textos.size());
        assertNotNull("ninguna opción para " + correcta, elegido);
        return elegido;
    }

    static AlertDialog ultimoDialogo() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void aceptar(AlertDialog dialogo) {
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
