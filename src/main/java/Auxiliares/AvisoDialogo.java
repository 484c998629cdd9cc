/*
 * Shows a dialog with a title, a message and one OK button. Tapping OK reports back to the hosting
 * activity through OnSimpleDialogListener. onAttach takes the activity as that listener and fails
 * if it does not implement the interface. Texts set with the setters before the dialog is shown
 * are saved in onSaveInstanceState and restored in onCreateDialog when the fragment is re-created.
 */
package Auxiliares;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;

public class AvisoDialogo extends DialogFragment {

    /**
     * Holds the hosting activity, set in onAttach. The OK button calls it.
     */
    private OnSimpleDialogListener listener;
    /**
     * These default texts are shown if setTitulo or setMensaje is not called before the dialog is
     * built.
     */
    private String titulo = "Sin Titulo Definido";
    private String mensaje = "Sin Mensaje Definido";

    /**
     * The framework re-creates the fragment through this no-argument constructor, which is why the
     * texts travel in the saved state.
     */
    public AvisoDialogo() {

    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        try {

            this.listener = (OnSimpleDialogListener) activity;

        } catch (ClassCastException e) {

            // Rethrows with the activity's text, so the error names the host that lacks the
            // interface.
            throw new ClassCastException(activity.toString() + " no implementó OnSimpleDialogListener");
        }
    }

    private String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    private String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment re-created after a rotation gets back the texts saved below.
        if (savedInstanceState != null) {
            this.setTitulo(savedInstanceState.getString("titulo"));
            this.setMensaje(savedInstanceState.getString("mensaje"));
        }
        return createSimpleDialog();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateDialog.
        outState.putString("titulo", this.getTitulo());
        outState.putString("mensaje", this.getMensaje());
    }

    //aqui seteamos el fragmento con los dato que mostraremos
    private android.app.AlertDialog createSimpleDialog() {

        // Wraps the fragment's context in the light panel theme for this dialog only.
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this.getContext(), android.R.style.Theme_Light_Panel));
        builder.setTitle(this.getTitulo())
                .setMessage(this.getMensaje())
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    //al presionar positive se avisa a la actividad a traves de la interfaz.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPossitiveButtonClick();
                    }
                });

        return builder.create();
    }

    //los metodos de esta interfaz se escriben en la clase cliente (activity)
    public interface OnSimpleDialogListener {
        void onPossitiveButtonClick();
    }
}
