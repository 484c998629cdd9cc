/*
 * Opens each of the six games from the start screen and plays it with answers worked out from the
 * bundled database. For each game, a lambda reads the question on screen, matches it against the
 * patterns the game can draw and runs the matching query through the app's own connection. jugar
 * then answers right until a new question appears and finally answers wrong to reach the failure
 * dialog. The last test calls the AuxDBQueries methods directly and checks that each returns one
 * right answer and three different wrong ones.
 */
package com.apps.systango.preguntango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import Auxiliares.AuxDBQueries;
import Modelo.ArtistaBio;
import Modelo.ArtistaNombre;
import Modelo.ArtistaTango;
import Modelo.Globals;
import Modelo.Grabacion;
import Modelo.Tango;

/** Each game opened from JugarActivity, played against what the bundled database says. */
public class JuegosTest extends PruebaBase {

    /**
     * The first %s is preceded by "ar.", so only the first column of a compound expression is
     * prefixed. The second %s adds a condition ahead of the role and title. Its ? marks bind in
     * the order of the pattern's groups: for adivinaNombre that is name part, role, title.
     */
    private static final String ARTISTA_DE = "SELECT ar.%s FROM TBL_TANGOS_ARTISTAS ta "
            + "JOIN TBL_ARTISTAS ar ON ar.ID_ARTISTA = ta.ID_ARTISTA JOIN TBL_TANGOS t ON t.ID_TANGO = ta.ID_TANGO "
            + "WHERE %s ta.CARACTER_DE = ? AND t.TITULO = ?";
    /**
     * Selects the first %s. The second and third %s are the columns bound, in order, to the first
     * and second groups of the question pattern.
     */
    private static final String GRABACION = "SELECT %s FROM TBL_TANGOS_VERSIONES v "
            + "JOIN TBL_TANGOS t ON t.ID_TANGO = v.ID_TANGO WHERE %s = ? AND %s = ?";
    private static final int[] BOTONES_LETRA = {R.id.Comp_btOpcion1, R.id.Comp_btOpcion2, R.id.Comp_btOpcion3, R.id.Comp_btOpcion4};
    /**
     * The question shows the full name, so it is matched against first names and surnames joined
     * by a single space.
     */
    private static final String BIO = "SELECT %s FROM TBL_ARTISTAS WHERE NOMBRES || ' ' || APELLIDOS = ?";

    /**
     * Right answers score, update the bar and bring a new question; then a wrong one opens the
     * dialog naming the right answer, whose OK closes the screen.
     */
    private static void jugar(JuegoBaseActivity juego, int idPregunta, int[] idBotones, Supplier<String> respuesta) {
        // Snapshot of the question and the four option texts, joined with "|", used to tell when a
        // new question has replaced the old one.
        Supplier<String> estado = () -> texto(juego, idPregunta) + Arrays.stream(idBotones)
                .mapToObj(id -> "|" + texto(juego, id)).reduce("", String::concat);
        String primera = estado.get();
        int puntos = 0;
        // A random draw can repeat the same question, so the loop keeps answering right until the
        // screen changes, at most five times. Each hit adds one point, and the level stays 0
        // because the total never reaches 100.
        do {
            opcion(juego, idBotones, respuesta.get(), true).performClick();
            puntos++;
            assertEquals(puntos, Globals.getPUNTOS());
            assertEquals("Puntos:" + puntos, juego.itPuntos.getTitle().toString());
            assertEquals("Nivel:0", juego.itNivel.getTitle().toString());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("BIEN!!! acertaste"));
        } while (estado.get().equals(primera) && puntos < 5);
        // Five identical questions in a row fail here.
        assertNotEquals(primera, estado.get());

        // The right answer is worked out before the wrong click, while the question it belongs to
        // is still on screen.
        String correcta = respuesta.get();
        // false selects an option other than the right one.
        opcion(juego, idBotones, correcta, false).performClick();
        AlertDialog dialogo = ultimoDialogo();
        assertEquals("UHHH!!! fallaste :(", shadowOf(dialogo).getTitle().toString());
        assertTrue(shadowOf(dialogo).getMessage().toString().endsWith("\n" + correcta));
        // A miss sets the hits of the current round back to 0.
        assertEquals(0, Globals.getAciertosPartida());
        aceptar(dialogo);
        assertTrue(juego.isFinishing());
    }

    @Test
    public void completaLetra() {
        JuegoBaseActivity juego = abrirJuego(R.id.btCompletaLetra, JuegoCompletaLetraActivity.class);
        assertEquals(Globals.getJuegoCompletaLetra(), Globals.getJuegoActual());
        // The scroll view with the lyric must get real height after layout.
        assertTrue(juego.findViewById(R.id.scrollViewCompletaLetra).getHeight() > 0);
        jugar(juego, R.id.Comp_tvLetra, BOTONES_LETRA, () -> versoQuitado(juego));
    }

    /** Lyrics of three lines whose last one is short: each round hides one of them, the last one too. */
    @Test
    public void completaLetraConLetrasDeTresVersos() {
        JugarActivity menu = abrir(iniciarApp(), R.id.btJugar, JugarActivity.class);
        // Every lyric becomes three lines, "Primer verso de N", "Segundo verso de N" and the short
        // "ay N", joined by char(10). Including the id keeps the lines of each tango distinct, so
        // versoQuitado finds exactly the hidden one.
        Globals.getDBConn().execSQL("UPDATE TBL_TANGOS SET LETRA = 'Primer verso de ' || ID_TANGO || char(10) "
                + "|| 'Segundo verso de ' || ID_TANGO || char(10) || 'ay ' || ID_TANGO");
        JuegoBaseActivity juego = abrir(menu, R.id.btCompletaLetra, JuegoCompletaLetraActivity.class);
        // Twelve right answers in a row: each round must offer the hidden line among four distinct
        // options, whichever of the three lines is hidden.
        for (int ronda = 1; ronda <= 12; ronda++) {
            opcion(juego, BOTONES_LETRA, versoQuitado(juego), true).performClick();
            assertEquals(ronda, Globals.getAciertosPartida());
        }
    }

    private static String versoQuitado(JuegoBaseActivity juego) {
        // Finds the stored lyric by the title shown on screen. If no title matches, consultar
        // fails.
        String letra = consultar("SELECT LETRA FROM TBL_TANGOS WHERE TITULO = ?", texto(juego, R.id.Comp_tvTitulo));
        List<String> mostrados = Arrays.asList(texto(juego, R.id.Comp_tvLetra).split("\n"));
        // The first stored line that is not on screen is the hidden one. For a stored "A\nB\nC"
        // shown as "A\nC", it returns "B". get() throws if every line is shown.
        return Arrays.stream(letra.split("\n")).filter(verso -> !mostrados.contains(verso)).findFirst().get();
    }

    @Test
    public void adivinaTitulo() {
        JuegoBaseActivity juego = abrirJuego(R.id.btAdivinaTitulo, JuegoAdivinaTituloActivity.class);
        assertTrue(juego.findViewById(R.id.scrollViewAdivinaTitulo).getHeight() > 0);
        // respuestaTitulo takes the lyric as the text before the trailing "\n " and looks up the
        // title with exactly that lyric.
        jugar(juego, R.id.Adiv_tvLetra, BOTONES_TITULO, () -> respuestaTitulo(juego));
    }

    @Test
    public void adivinaArtista() {
        JuegoBaseActivity juego = abrirJuego(R.id.btAdivinaArtista, JuegoAdivinaArtistaActivity.class);
        // The two groups are the role and the title. The extra condition is empty, and the
        // selected column is the full name.
        jugar(juego, R.id.AdivArtArt_tvTexto, new int[]{R.id.AdivArt_btOpcion1, R.id.AdivArt_btOpcion2, R.id.AdivArt_btOpcion3, R.id.AdivArt_btOpcion4},
                () -> segunLaBase(texto(juego, R.id.AdivArtArt_tvTexto),
                        "¿Quién es el (.*) del Tango \"(.*)\"\\?", String.format(ARTISTA_DE, "NOMBRES || ' ' || ar.APELLIDOS", "")));
    }

    @Test
    public void adivinaBio() {
        JuegoBaseActivity juego = abrirJuego(R.id.btAdivinaBio, JuegoAdivinaBioActivity.class);
        // Patterns are tried in order; the first whose whole text matches picks which column is
        // the answer.
        jugar(juego, R.id.AdivBio_tvTexto, new int[]{R.id.AdivBio_btOpcion1, R.id.AdivBio_btOpcion2, R.id.AdivBio_btOpcion3, R.id.AdivBio_btOpcion4},
                () -> segunLaBase(texto(juego, R.id.AdivBio_tvTexto),
                        "En qué fecha NACIÓ (.*)\\?", String.format(BIO, "FECHA_NACIMIENTO"),
                        "En qué fecha FALLECIÓ (.*)\\?", String.format(BIO, "FECHA_FALLECIMIENTO"),
                        "En qué lugar NACIÓ (.*)\\?", String.format(BIO, "LUGAR_NACIMIENTO"),
                        "Cómo le decían a (.*)\\?", String.format(BIO, "SEUDONIMO")));
    }

    @Test
    public void adivinaNombre() {
        JuegoBaseActivity juego = abrirJuego(R.id.btAdivinaNombre, JuegoAdivinaNombreActivity.class);
        // The first group is the part of the name shown, so the query filters on that column and
        // selects the other one.
        jugar(juego, R.id.AdivNombre_tvTexto, new int[]{R.id.AdivNombre_btOpcion1, R.id.AdivNombre_btOpcion2, R.id.AdivNombre_btOpcion3, R.id.AdivNombre_btOpcion4},
                () -> segunLaBase(texto(juego, R.id.AdivNombre_tvTexto),
                        "Cómo es el NOMBRE de pila de (.*), (.*) del Tango \"(.*)\"\\?", String.format(ARTISTA_DE, "NOMBRES", "ar.APELLIDOS = ? AND"),
                        "Cómo es el APELLIDO de (.*), (.*) del Tango \"(.*)\"\\?", String.format(ARTISTA_DE, "APELLIDOS", "ar.NOMBRES = ? AND")));
    }

    @Test
    public void adivinaGrabacion() {
        JuegoBaseActivity juego = abrirJuego(R.id.btAdivinaGrabacion, JuegoAdivinaGrabacionActivity.class);
        // Each form binds orchestra and singer, or one of them and the title, to the two WHERE
        // columns and selects the third. For example, the first form selects t.TITULO where
        // v.INTERPRETE is the orchestra and v.CANTA the singer.
        jugar(juego, R.id.AdivGrabacion_tvTexto, new int[]{R.id.AdivGrabacion_btOpcion1, R.id.AdivGrabacion_btOpcion2, R.id.AdivGrabacion_btOpcion3, R.id.AdivGrabacion_btOpcion4},
                () -> segunLaBase(texto(juego, R.id.AdivGrabacion_tvTexto),
                        "La Orquesta de (.*) con la voz de (.*), grabaron el TANGO \\.\\.\\.", String.format(GRABACION, "t.TITULO", "v.INTERPRETE", "v.CANTA"),
                        "La Orquesta de (.*) grabó el Tango \"(.*)\" junto a la VOZ de \\.\\.\\.", String.format(GRABACION, "v.CANTA", "v.INTERPRETE", "t.TITULO"),
                        "Con su voz, (.*) grabó el Tango \"(.*)\" junto a la ORQUESTA de \\.\\.\\.", String.format(GRABACION, "v.INTERPRETE", "v.CANTA", "t.TITULO")));
    }

    /** Every kind of question the screens draw at random gives its answer and three other options. */
    @Test
    public void cadaConsultaDaLaRespuestaYTresOpcionesDistintas() {
        iniciarApp();
        // A random tango, then one credit on it and three other artists.
        Tango tango = AuxDBQueries.obtenerTango();
        ArtistaTango credito = AuxDBQueries.obtenerArtistaTango(tango);
        assertEquals(tango.getIdTango(), credito.getIdTango());
        assertDistintas(Stream.concat(Stream.of(credito), Arrays.stream(AuxDBQueries.obtenerOtrosArtistas(credito)))
                .map(ArtistaTango::getNomApe));

        // Each biography query's array must hold four distinct, non-empty values.
        for (ArtistaBio[] bios : new ArtistaBio[][]{AuxDBQueries.obtenerArtistasBioFecNacim(), AuxDBQueries.obtenerArtistasBioFecFallec(),
                AuxDBQueries.obtenerArtistasBioLugarNacim(), AuxDBQueries.obtenerArtistasBioSeudonimo()}) {
            assertDistintas(Arrays.stream(bios).map(ArtistaBio::getValor));
        }
        // With 1 the filter keeps entries whose valor is the first names, with 2 those whose valor
        // is the surnames. Any other entries are dropped before counting.
        assertDistintas(Arrays.stream(AuxDBQueries.obtenerArtistasNomApe(1)).filter(a -> a.getValor().equals(a.getNombres())).map(ArtistaNombre::getValor));
        assertDistintas(Arrays.stream(AuxDBQueries.obtenerArtistasNomApe(2)).filter(a -> a.getValor().equals(a.getApellidos())).map(ArtistaNombre::getValor));

        Grabacion grabacion = AuxDBQueries.obtenerGrabacion();
        // Each row holds the field filtered on, its value and the answer shown to the player. For
        // the tango row the query takes the id, but the answer is the title.
        String[][] campos = {{Globals.getTextIdTango(), String.valueOf(grabacion.getIdTango()), grabacion.getTitulo()},
                {Globals.getTextCanta(), grabacion.getCanta(), grabacion.getCanta()},
                {Globals.getTextInterprete(), grabacion.getInterprete(), grabacion.getInterprete()}};
        for (String[] campo : campos) {
            assertDistintas(Stream.concat(Stream.of(campo[2]), Arrays.stream(AuxDBQueries.obtenerOtrasGrabaciones(campo[0], campo[1]))
                    .map(Grabacion::getValor)));
        }
    }

    private static void assertDistintas(Stream<String> opciones) {
        // Null and empty values are dropped, and the rest must form a set of four. A duplicate, a
        // blank or a fifth value breaks the count.
        assertEquals(4, opciones.filter(o -> o != null && !o.isEmpty()).collect(Collectors.toSet()).size());
    }
}
