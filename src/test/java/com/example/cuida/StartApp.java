/*
 * Starts MainActivity under Robolectric and idles the main looper so the posted reads and their
 * callbacks have filled the name field's adapter. It then prints the add dialog's title, each
 * suggested name and the prefilled time, finding the dialog by the tag medication that
 * MainActivity uses. With no firebase.data property set, LocalServer returns an empty object and
 * no Sugestão lines are printed.
 */
package com.example.cuida;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as the Android host and prints what the dialog shows. Not one of
 * the tests: the README runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("medication")).getDialog();
        System.out.println("Título: " + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        ListAdapter names = ((AutoCompleteTextView) dialog.findViewById(R.id.edit_med_name)).getAdapter();
        for (int i = 0; i < names.getCount(); i++) {
            System.out.println("Sugestão: " + names.getItem(i));
        }
        System.out.println("Hora: " + ((TextView) dialog.findViewById(R.id.text_med_time)).getText());
    }
}
