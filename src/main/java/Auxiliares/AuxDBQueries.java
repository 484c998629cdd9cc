/*
 * Runs the random SQLite queries that build quiz questions about tangos, artists and recordings.
 * Every method uses the one shared connection from Globals.getDBConn, so Tools.setearDBConn must
 * have run first. Each method reads its cursor into model objects and closes it before returning.
 * Most questions come in pairs: one method picks the right item, and a partner method reads that
 * item's id, role or value to fetch up to three other rows that leave it out. The arrays of
 * results are sized to the rows actually found, so they can be shorter than the LIMIT.
 */
package Auxiliares;

import Modelo.ArtistaBio;
import Modelo.ArtistaNombre;
import Modelo.ArtistaTango;
import Modelo.Globals;
import Modelo.Grabacion;
import Modelo.Tango;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class AuxDBQueries {

    /**
     * Picks one random tango. If the table is empty, the returned Tango keeps its default fields.
     * A NULL title or lyric becomes "", so callers get text either way.
     */
    public static Tango obtenerTango(){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Tango     tango = new Tango();
        Cursor    fila = DBConn.rawQuery("SELECT ID_TANGO, TITULO, LETRA FROM TBL_TANGOS ORDER BY RANDOM() LIMIT 1", null);

        if (fila.moveToFirst()) {
            tango.setIdTango(fila.getInt(0));
            tango.setTitulo(fila.getString(1) != null ? fila.getString(1) : "");
            tango.setLetra(fila.getString(2) != null ? fila.getString(2) : "");
        }
        fila.close();
        return tango;
    }

    /**
     * Returns up to three random tangos other than the given one, as wrong choices beside
     * obtenerTango's pick. If the table holds only two tangos, the array has one element. Title
     * and lyrics are copied as read, NULL included.
     */
    public static Tango[] obtenerOtrosTangos(Tango tangoPrincipal){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery("SELECT ID_TANGO, TITULO, LETRA FROM TBL_TANGOS " +
                "WHERE id_tango != " + tangoPrincipal.getIdTango() +
                " ORDER BY RANDOM() LIMIT 3"
                , null);
        // Sizing the array from getCount means the loop below fills every slot and leaves none
        // null.
        Tango[] tangosObtenidos = new Tango[fila.getCount()];

        int i = 0;
        // On an empty cursor, isAfterLast is already true after moveToFirst, so the loop never
        // runs and an empty array comes back.
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            tangosObtenidos[i] = new Tango();
            tangosObtenidos[i].setIdTango(fila.getInt(0));
            tangosObtenidos[i].setTitulo(fila.getString(1));
            tangosObtenidos[i].setLetra(fila.getString(2));
            i++;
        }
        fila.close();
        return tangosObtenidos;
    }

    /**
     * Picks one random artist credit belonging to the given tango. When nothing matches, the
     * fields stay at their defaults. In SQLite a NULL first or last name makes the whole joined
     * name NULL.
     */
    public static ArtistaTango obtenerArtistaTango(Tango tangoPrincipal){

        ArtistaTango artistaTango = new ArtistaTango();
        SQLiteDatabase DBConn = Globals.getDBConn();
        // The row carries the tango id, the artist id and caracter_de. obtenerOtrosArtistas reads
        // these back to build its exclusions.
        Cursor         fila = DBConn.rawQuery("SELECT ta.ID_TANGO, ta.ID_ARTISTA, ta.CARACTER_DE, ar.NOMBRES||' '||ar.APELLIDOS " +
                "FROM TBL_TANGOS_ARTISTAS ta, TBL_ARTISTAS ar " +
                "WHERE ta.id_tango = " + tangoPrincipal.getIdTango() +
                " AND ta.id_artista = ar.id_artista " +
                "ORDER BY RANDOM() LIMIT 1", null);

        if (fila.moveToFirst()){
            artistaTango.setIdTango(fila.getInt(0));
            artistaTango.setIdArtista(fila.getInt(1));
            artistaTango.setCaracter_de(fila.getString(2));
            artistaTango.setNomApe(fila.getString(3));
        }
        fila.close();
        return artistaTango;
    }

    /**
     * Returns up to three other artists credited in the same caracter_de role on some tango other
     * than the main one, leaving out the main artist, as wrong choices beside
     * obtenerArtistaTango's pick. DISTINCT over id and name lists an artist with several matching
     * credits only once. Only the id and the name are set on each result.
     */
    public static ArtistaTango[] obtenerOtrosArtistas(ArtistaTango artistaTango){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery(
                "SELECT DISTINCT ar.ID_ARTISTA, ar.NOMBRES||' '||ar.APELLIDOS " +
                "FROM TBL_ARTISTAS ar, TBL_TANGOS_ARTISTAS ta " +
                "WHERE ar.id_artista != " + artistaTango.getIdArtista() +
                " AND ar.id_artista = ta.id_artista  " +
                "AND ta.id_tango != " + artistaTango.getIdTango() +
                " AND ta.caracter_de = ?" +
                " ORDER BY RANDOM() LIMIT 3"
                , new String[]{String.valueOf(artistaTango.getCaracter_de())});

        ArtistaTango[] artistaTangos = new ArtistaTango[fila.getCount()];
        int i = 0;
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            artistaTangos[i] = new ArtistaTango();
            artistaTangos[i].setIdArtista(fila.getInt(0));
            artistaTangos[i].setNomApe(fila.getString(1));
            i++;
        }
        fila.close();
        return artistaTangos;
    }

    /**
     * Returns up to four random artists that have a birth date. Each element pairs an artist's
     * full name with that artist's own date. The id is selected but not stored.
     */
    public static ArtistaBio[] obtenerArtistasBioFecNacim(){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery(
                "SELECT DISTINCT ar.ID_ARTISTA , ar.NOMBRES||' '||ar.APELLIDOS , ar.fecha_nacimiento " +
                "FROM TBL_ARTISTAS ar " +
                "WHERE fecha_nacimiento is not null " +
                " ORDER BY RANDOM() LIMIT 4"
                , null);

        ArtistaBio[] artistasBios = new ArtistaBio[fila.getCount()];
        int i = 0;
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            artistasBios[i] = new ArtistaBio();
            artistasBios[i].setNomApe(fila.getString(1));
            artistasBios[i].setValor(fila.getString(2));
            i++;
        }
        fila.close();
        return artistasBios;
    }

    /**
     * Works like the birth-date query but reads the death date. It also returns up to four name
     * and date pairs.
     */
    public static ArtistaBio[] obtenerArtistasBioFecFallec(){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery(
                "SELECT DISTINCT ar.ID_ARTISTA , ar.NOMBRES||' '||ar.APELLIDOS , ar.fecha_fallecimiento " +
                "FROM TBL_ARTISTAS ar " +
                "WHERE fecha_fallecimiento is not null " +
                " ORDER BY RANDOM() LIMIT 4"
                , null);

        ArtistaBio[] artistasBios = new ArtistaBio[fila.getCount()];
        int i = 0;
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            artistasBios[i] = new ArtistaBio();
            artistasBios[i].setNomApe(fila.getString(1));
            artistasBios[i].setValor(fila.getString(2));
            i++;
        }
        fila.close();
        return artistasBios;
    }

    /**
     * Always returns an array of four slots. Slot 0 holds a random artist together with that
     * artist's birthplace. Slots 1 to 3 hold other distinct birthplaces with no name set. If fewer
     * than three other places exist, the remaining slots stay null.
     */
    public static ArtistaBio[] obtenerArtistasBioLugarNacim(){

        SQLiteDatabase DBConn = Globals.getDBConn();
        ArtistaBio[] artistasBios = new ArtistaBio[4];
        Cursor filaOK = DBConn.rawQuery(
                "SELECT DISTINCT ar.ID_ARTISTA , ar.NOMBRES||' '||ar.APELLIDOS , ar.lugar_nacimiento " +
                " FROM TBL_ARTISTAS ar " +
                "WHERE lugar_nacimiento is not null " +
                " ORDER BY RANDOM() LIMIT 1"
                , null);

        if (filaOK.moveToFirst()){
            artistasBios[0] = new ArtistaBio();
            artistasBios[0].setNomApe(filaOK.getString(1));
            artistasBios[0].setValor(filaOK.getString(2));
        }
        filaOK.close();

        // Leaving out slot 0's place keeps the right answer from showing up twice. DISTINCT keeps
        // the other places different from each other.
        Cursor         fila = DBConn.rawQuery(
                "SELECT DISTINCT ar.lugar_nacimiento " +
                " FROM TBL_ARTISTAS ar " +
                "WHERE lugar_nacimiento is not null " +
                " AND lugar_nacimiento != ?" +
                " ORDER BY RANDOM() LIMIT 3"
                , new String[]{String.valueOf(artistasBios[0].getValor())});

        // Starts at 1 because slot 0 already holds the right answer.
        int i = 1;
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            artistasBios[i] = new ArtistaBio();
            artistasBios[i].setValor(fila.getString(0));
            i++;
        }
        fila.close();
        return artistasBios;
    }

    /**
     * Returns up to four random artists that have a pseudonym. Each one pairs the full name with
     * that artist's own pseudonym.
     */
    public static ArtistaBio[] obtenerArtistasBioSeudonimo(){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery(
                "SELECT DISTINCT ar.ID_ARTISTA , ar.NOMBRES||' '||ar.APELLIDOS , ar.seudonimo " +
                " FROM TBL_ARTISTAS ar " +
                "WHERE seudonimo is not null " +
                " ORDER BY RANDOM() LIMIT 4"
                , null);

        ArtistaBio[] artistasBios = new ArtistaBio[fila.getCount()];
        int i = 0;
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            artistasBios[i] = new ArtistaBio();
            artistasBios[i].setNomApe(fila.getString(1));
            artistasBios[i].setValor(fila.getString(2));
            i++;
        }
        fila.close();
        return artistasBios;
    }

    /**
     * Returns up to four random artist credits, each with its role and tango title. Artists whose
     * first names contain "orquesta" are left out; SQLite's LIKE ignores ASCII case. DISTINCT
     * covers the whole row, so one artist can appear twice through different tangos or roles.
     */
    public static ArtistaNombre[] obtenerArtistasNomApe(int tombola){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery(
                "SELECT DISTINCT ar.ID_ARTISTA , ar.NOMBRES , ar.APELLIDOS , ta.caracter_de , tn.titulo " +
                " FROM TBL_ARTISTAS ar INNER JOIN TBL_TANGOS_ARTISTAS ta " +
                "   ON ar.id_artista = ta.id_artista " +
                " INNER JOIN tbl_tangos tn " +
                "   ON tn.id_tango = ta.id_tango " +
                " WHERE NOMBRES NOT LIKE '%orquesta%' " +
                " ORDER BY RANDOM() LIMIT 4"
                , null);

        ArtistaNombre[] artistaNombres = new ArtistaNombre[fila.getCount()];
        int i = 0;
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            artistaNombres[i] = new ArtistaNombre();
            artistaNombres[i].setNombres(fila.getString(1));
            artistaNombres[i].setApellidos(fila.getString(2));
            artistaNombres[i].setCaracter(fila.getString(3));
            artistaNombres[i].setTitulo(fila.getString(4));

            // tombola picks which part becomes valor: 1 takes the first names and 2 the surnames.
            // Any other number leaves valor unset.
            switch (tombola) {
                case 1:
                    artistaNombres[i].setValor(artistaNombres[i].getNombres());
                    break;
                case 2:
                    artistaNombres[i].setValor(artistaNombres[i].getApellidos());
                    break;
            }
            i++;
        }
        fila.close();
        return artistaNombres;
    }

    /**
     * Picks one random recording by an orchestra (formacion) with a named performer and singer,
     * skipping recordings whose singer field contains "instrumental". NULL columns become "". An
     * empty result leaves the defaults.
     */
    public static Grabacion obtenerGrabacion(){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery("SELECT tv.ID_TANGO , t.TITULO , tv.INTERPRETE , tv.CANTA " +
                " FROM TBL_TANGOS_VERSIONES tv INNER JOIN TBL_TANGOS t " +
                " ON t.ID_TANGO = tv.ID_TANGO " +
                " WHERE interprete IS NOT NULL " +
                " AND canta IS NOT NULL " +
                " AND formacion LIKE '%orquesta%' " +
                " AND canta NOT LIKE '%instrumental%' " +
                " ORDER BY RANDOM() LIMIT 1", null);
        Grabacion grabacion = new Grabacion();
        
        if (fila.moveToFirst()){
            grabacion.setIdTango(fila.getInt(0));
            grabacion.setTitulo(fila.getString(1) != null ? fila.getString(1) : "");
            grabacion.setInterprete(fila.getString(2) != null ? fila.getString(2) : "");
            grabacion.setCanta(fila.getString(3) != null ? fila.getString(3) : "");
        }
        fila.close();
        return grabacion;
    }

    /**
     * Returns up to three recordings that pass obtenerGrabacion's filters and whose column campo
     * differs from valor. campo is placed into the SQL as a column name of TBL_TANGOS_VERSIONES,
     * while valor is bound. Example: campo "CANTA" with the main recording's singer gives three
     * recordings by other singers, each with valor set to its own singer.
     */
    public static Grabacion[] obtenerOtrasGrabaciones(String campo, String valor){

        SQLiteDatabase DBConn = Globals.getDBConn();
        Cursor         fila = DBConn.rawQuery("SELECT tv.ID_TANGO , t.TITULO , tv.INTERPRETE , tv.CANTA " +
                " FROM TBL_TANGOS_VERSIONES tv INNER JOIN TBL_TANGOS t " +
                " ON t.ID_TANGO = tv.ID_TANGO " +
                " WHERE interprete IS NOT NULL " +
                " AND canta IS NOT NULL " +
                " AND formacion LIKE '%orquesta%' " +
                " AND canta NOT LIKE '%instrumental%' " +
                " AND tv." + campo + "<> ? " +
                " ORDER BY RANDOM() LIMIT 3", new String[]{String.valueOf(valor)});

        Grabacion[] grabaciones = new Grabacion[fila.getCount()];
        int i = 0;
        for (fila.moveToFirst(); !fila.isAfterLast(); fila.moveToNext()) {
            grabaciones[i] = new Grabacion();
            grabaciones[i].setIdTango(fila.getInt(0));
            grabaciones[i].setTitulo(fila.getString(1) != null ? fila.getString(1) : "");
            grabaciones[i].setInterprete(fila.getString(2) != null ? fila.getString(2) : "");
            grabaciones[i].setCanta(fila.getString(3) != null ? fila.getString(3) : "");
            // Sets what each option shows: the singer, the performer, or the title when tangos are
            // compared by ID_TANGO. Any other campo leaves valor unset.
            switch (campo) {
                case "CANTA":
                    grabaciones[i].setValor(grabaciones[i].getCanta());
                    break;
                case "INTERPRETE":
                    grabaciones[i].setValor(grabaciones[i].getInterprete());
                    break;
                case "ID_TANGO":
                    grabaciones[i].setValor(grabaciones[i].getTitulo());
                    break;
            }
            i++;
        }
        fila.close();
        return grabaciones;
    }

}
