/*
 * Groups start-up and exit helpers. One copies the bundled database asset to the app's database
 * path, and another opens it through PregunTangoSQLiteOpenHelper and keeps the read connection in
 * Globals for AuxDBQueries. Scores live in a Usuario object stored as Gson JSON in the
 * "PregunTangoPrefs" preferences under the key "Usuario". cargarUsuario copies the stored values
 * into Globals, and guardarPrefs copies the Globals values back into the Usuario and writes it
 * out. salirDelJuego saves before finishing the activity.
 */
package Auxiliares;

import Modelo.Globals;
import Modelo.Usuario;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.apps.systango.preguntango.MainActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class Tools {

    /**
     * getWritableDatabase creates or upgrades the file through the helper. The connection is
     * closed right away because only that side effect is needed.
     */
    public static void crearDB(Context context){

        //creando la base de datos sqlite
        PregunTangoSQLiteOpenHelper preguntangoDB  = new PregunTangoSQLiteOpenHelper(context);
        SQLiteDatabase              bd             = preguntangoDB.getWritableDatabase();
        bd.close();
    }

    public static void cargarUsuario(Context context){

        try {
            //aqui recuperamos los puntos del usuario desde las preferencias
            SharedPreferences pregPreferencias = context.getSharedPreferences("PregunTangoPrefs", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pregPreferencias.getString("Usuario", "");
            Usuario usrPrefs = gson.fromJson(json, Usuario.class);                              //sin usuario guardado fromJson devuelve null

            Globals.setUsuario(usrPrefs == null ? new Usuario() : usrPrefs);
            Globals.setPUNTOS(usrPrefs.getPuntos());
            // The level is integer division: with 100 points per level, 250 points gives level 2.
            Globals.setNIVEL(usrPrefs.getPuntos() / Globals.getPuntosXNivel());

            Globals.setPuntosAdivinaArtista(usrPrefs.getPuntosAdivinaArtista());
            Globals.setPuntosAdivinaBio(usrPrefs.getPuntosAdivinaBio());
            Globals.setPuntosAdivinaNombre(usrPrefs.getPuntosAdivinaNombre());
            Globals.setPuntosAdivinaTitulo(usrPrefs.getPuntosAdivinaTitulo());
            Globals.setPuntosCompletaLetra(usrPrefs.getPuntosCompletaLetra());
            Globals.setPuntosAdivinaGrabacion(usrPrefs.getPuntosAdivinaGrabacion());
        }
        catch (NullPointerException e){
            // Errors are logged, not thrown, so start-up carries on with whatever Globals already
            // held.
            Log.e( "ERROR", "Null Pointer al Obtener Puntaje, " + e.toString());
        }
        catch (ClassCastException e){
            Log.e( "ERROR", "Cast Exception al Obtener Puntaje, " + e.toString());
        }

    }

    public static void copiarBaseDatos(Context context){

        String  nombreDB                = PregunTangoSQLiteOpenHelper.NOMBRE_DB;
        // getDatabasePath gives the file location Android uses for a database of this name, which
        // is the same file the helper opens.
        String  rutaDB                  = context.getApplicationContext().getDatabasePath(nombreDB).toString();
        File    archivoDB               = new File(rutaDB);
        byte[]  buffer                  = new byte[1024];
        int     length;

        //Copiar base de datos
        InputStream     IS;
        OutputStream    OS;

        try {
            // Copiando la base de datos
            IS = context.getApplicationContext().getAssets().open(nombreDB);
            // FileOutputStream without append truncates the file, so each call replaces the
            // existing database with the asset.
            OS = new FileOutputStream(archivoDB);

            //Transferencia de Bytes entre assets y Databases
            while((length = IS.read(buffer))>0){
                OS.write(buffer, 0, length);
            }

            //Cerrando los archivos
            OS.flush();
            OS.close();
            IS.close();

        } catch (FileNotFoundException e) {
            Log.e( "ERROR", "Archivo no encontrado, " + e.toString());
        } catch (IOException e) {
            Log.e( "ERROR", "Error al copiar la Base de Datos, " + e.toString());
        }
    }

    public static void guardarPrefs(Context context){

        //aqui guardamos el puntaje del usuario
        Usuario usrPrefs = Globals.getUsuario();

        // The id is made only on the first save. After that it is kept because it is stored in the
        // JSON.
        if (usrPrefs.getIdUsuario() == null){
            usrPrefs.setIdUsuario(UUID.randomUUID().toString());
        }

        usrPrefs.setPuntos(Globals.getPUNTOS());
        usrPrefs.setNivel(Globals.getNIVEL());

        usrPrefs.setPuntosAdivinaArtista(Globals.getPuntosAdivinaArtista());
        usrPrefs.setPuntosAdivinaBio(Globals.getPuntosAdivinaBio());
        usrPrefs.setPuntosAdivinaNombre(Globals.getPuntosAdivinaNombre());
        usrPrefs.setPuntosAdivinaTitulo(Globals.getPuntosAdivinaTitulo());
        usrPrefs.setPuntosCompletaLetra(Globals.getPuntosCompletaLetra());
        usrPrefs.setPuntosAdivinaGrabacion(Globals.getPuntosAdivinaGrabacion());

        SharedPreferences pregPreferencias = context.getSharedPreferences("PregunTangoPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = pregPreferencias.edit();

        Gson gson = new Gson();
        String json = gson.toJson(usrPrefs);                                //lo grabamos en Json serializando al usuario con GSON
        prefsEditor.putString("Usuario", json);
        // commit writes synchronously, so the scores are stored before this method returns.
        prefsEditor.commit();
    }

    public static void salirDelJuego(MainActivity mainActivity){

        // Saving comes first so the scores reach storage before the activity closes.
        guardarPrefs(mainActivity);
        mainActivity.finish();
    }

    public static void setearDBConn(Context context){

        PregunTangoSQLiteOpenHelper preguntangoDB  = new PregunTangoSQLiteOpenHelper(context);
        // The connection stays open and shared through Globals. Nothing here closes it.
        SQLiteDatabase              bd             = preguntangoDB.getReadableDatabase();
        Globals.setDBConn(bd);
    }

}
