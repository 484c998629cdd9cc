package Auxiliares;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens PregunTango.db, the file that Tools.copiarBaseDatos fills with the copy bundled in
 * assets. Tables and rows come with that copy, so creating the file is all that is left here.
 */
public class PregunTangoSQLiteOpenHelper extends SQLiteOpenHelper {

    static final String NOMBRE_DB = "PregunTango.db";
    private static final int VERSION_DB = 1;

    public PregunTangoSQLiteOpenHelper(Context context) {
        super(context, NOMBRE_DB, null, VERSION_DB);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // las tablas llegan con la base copiada desde assets
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // una sola version: la copia de assets reemplaza el archivo entero
    }
}
