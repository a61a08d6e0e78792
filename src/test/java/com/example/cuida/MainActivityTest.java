/*
 * Drives the medication dialog under Robolectric and checks what it shows and hands back. It
 * covers the add dialog MainActivity opens on start, and further dialogs opened on the same
 * activity whose listeners collect into saved and deleted. Every step that starts or clicks
 * something is followed by idle(), because the main looper only runs posted work when told to, and
 * the database read and the Task callbacks answer through that looper. Name suggestions come from
 * the JSON file named by the firebase.data property, which a test may set and forgetData clears.
 */
package com.example.cuida;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.cuida.data.model.Medication;
import com.example.cuida.ui.medication.MedicationDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Gives each test its own directory for data files, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Collect, in call order, what the dialogs from open() pass to their save and delete
     * listeners; each test instance starts with them empty.
     */
    private final List<Medication> saved = new ArrayList<>();
    private final List<Medication> deleted = new ArrayList<>();

    /**
     * Clears the property after each test, so the next one starts with no file and
     * LocalServer.read gives an empty object.
     */
    @After
    public void forgetData() {
        System.clearProperty("firebase.data");
    }

    /**
     * Runs everything queued on the paused main looper, such as the posted database read and the
     * Task listeners; assertions made before it would see the dialog before those callbacks had
     * run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates, starts and resumes MainActivity, whose onCreate shows the add dialog, then idles so
     * the fragment is attached and its reads have answered.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Finds the dialog MainActivity showed by the tag it passed to show().
     */
    private static AlertDialog shownBy(MainActivity activity) {
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("medication")).getDialog();
    }

    /** Opens another dialog in the app, with listeners that keep what they are handed. */
    private AlertDialog open(MainActivity activity, Medication toEdit) {
        MedicationDialog dialog = new MedicationDialog();
        dialog.setListener(saved::add);
        dialog.setDeleteListener(deleted::add);
        // A null medication opens the dialog in add mode; an object opens it prefilled for
        // editing.
        dialog.setMedicationToEdit(toEdit);
        // Shown with no tag, so shownBy still finds only the dialog MainActivity opened.
        dialog.show(activity.getSupportFragmentManager(), null);
        idle();
        return (AlertDialog) dialog.getDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * The current time in the same zero-padded 24-hour form as the time field, for example 08:05.
     */
    private static String now() {
        Calendar c = Calendar.getInstance();
        return String.format(Locale.getDefault(), "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    @Test
    public void addingSavesTheMedicationAndTellsTheUser() {
        // In add mode the title asks to add and the neutral delete button is hidden; the toast
        // text comes from MainActivity's save listener.
        AlertDialog dialog = shownBy(start());
        assertEquals("Adicionar Medicamento", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals(View.GONE, dialog.getButton(BUTTON_NEUTRAL).getVisibility());
        ((TextView) dialog.findViewById(R.id.edit_med_name)).setText("Aspirina");
        dialog.findViewById(R.id.radio_oral).performClick();
        click(dialog, BUTTON_POSITIVE);
        assertEquals("Medicamento guardado: Aspirina", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRouteGivesItsDosage() {
        MainActivity activity = start();
        // View.NO_ID marks the round where no route is clicked, which must give the unspecified
        // dosage; routes and dosages pair up by index.
        int[] routes = {R.id.radio_oral, R.id.radio_topical, R.id.radio_inhalatory, View.NO_ID};
        String[] dosages = {"Via Oral", "Via Tópica", "Via Inalatória", "Via não especificada"};
        for (int i = 0; i < routes.length; i++) {
            AlertDialog dialog = open(activity, null);
            ((TextView) dialog.findViewById(R.id.edit_med_name)).setText("Aspirina");
            ((TextView) dialog.findViewById(R.id.edit_med_notes)).setText("Em jejum");
            ((TextView) dialog.findViewById(R.id.text_med_time)).setText("08:30");
            if (routes[i] != View.NO_ID) {
                dialog.findViewById(routes[i]).performClick();
            }
            click(dialog, BUTTON_POSITIVE);
            // Each round opens a new dialog but adds to the same list, so round i's medication is
            // at index i.
            Medication medication = saved.get(i);
            assertEquals(Arrays.asList("Aspirina", "08:30", dosages[i], "Em jejum"),
                    Arrays.asList(medication.name, medication.time, medication.dosage, medication.notes));
        }
    }

    @Test
    public void editingPrefillsAndChangesTheSameMedication() {
        // The dosage Via Tópica must preselect the topical radio button.
        Medication medication = new Medication("Aspirina", "08:30", "Via Tópica", "Depois do almoço", null);
        AlertDialog dialog = open(start(), medication);
        assertEquals("Editar Medicamento", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("Aspirina", text(dialog, R.id.edit_med_name));
        assertEquals("Depois do almoço", text(dialog, R.id.edit_med_notes));
        assertEquals("08:30", text(dialog, R.id.text_med_time));
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_topical)).isChecked());
        ((TextView) dialog.findViewById(R.id.edit_med_name)).setText("Ibuprofeno");
        dialog.findViewById(R.id.radio_inhalatory).performClick();
        click(dialog, BUTTON_POSITIVE);
        // Saving an edit hands back the very object passed in, changed in place, not a new
        // Medication.
        assertSame(medication, saved.get(0));
        assertEquals("Ibuprofeno", medication.name);
        assertEquals("Via Inalatória", medication.dosage);
    }

    @Test
    public void eliminarHandsTheMedicationToTheDeleteListener() {
        Medication medication = new Medication("Aspirina", "08:30", "Via Oral", "", null);
        AlertDialog dialog = open(start(), medication);
        // In edit mode the neutral button is shown as Eliminar; clicking it gives the medication
        // to the delete listener and nothing to the save listener.
        assertEquals("Eliminar", dialog.getButton(BUTTON_NEUTRAL).getText().toString());
        click(dialog, BUTTON_NEUTRAL);
        assertEquals(Collections.singletonList(medication), deleted);
        assertTrue(saved.isEmpty());
    }

    @Test
    public void timeStartsNowAndThePickerOpensAtTheStoredTime() {
        // The field starts at the current time; reading the clock before and after start() accepts
        // either minute if the minute changes in between.
        String before = now();
        MainActivity activity = start();
        String after = now();
        assertTrue(Arrays.asList(before, after).contains(text(shownBy(activity), R.id.text_med_time)));

        AlertDialog dialog = open(activity, new Medication("Aspirina", "08:30", "Via Oral", "", null));
        dialog.findViewById(R.id.text_med_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        ShadowTimePickerDialog shadow = shadowOf(picker);
        // A stored 08:30 opens the picker at hour 8, minute 30, in 24-hour view; choosing 21 and 5
        // then writes back the zero-padded 21:05.
        assertEquals(Arrays.asList(8, 30, true), Arrays.asList(shadow.getHourOfDay(), shadow.getMinute(), shadow.getIs24HourView()));
        picker.updateTime(21, 5);
        picker.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("21:05", text(dialog, R.id.text_med_time));

        // A stored time not in HH:MM form, such as de manhã, must make the picker open at the
        // current time instead.
        dialog = open(activity, new Medication("Aspirina", "de manhã", "Via Oral", "", null));
        before = now();
        dialog.findViewById(R.id.text_med_time).performClick();
        after = now();
        shadow = shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog());
        String opened = String.format(Locale.getDefault(), "%02d:%02d", shadow.getHourOfDay(), shadow.getMinute());
        assertTrue(Arrays.asList(before, after).contains(opened));
    }

    @Test
    public void suggestionsHoldEachNameOnceFromEverySource() throws Exception {
        File data = folder.newFile("data.json");
        // Single quotes become double quotes to make valid JSON. As the expected list shows, a
        // database child gives a string value as itself (a), a node's nome (b, y), or else its key
        // (Paracetamol with 500, Benuron with no nome); both Medicamentos spellings are read. A
        // Firestore document gives name before nome (Voltaren, not Zarator) and nothing when it
        // has neither (d4). Aspirina appears three times and Ibuprofeno twice, yet each is listed
        // once.
        Files.write(data.toPath(), ("{'database': {"
                + "'medicamentos': {'a': 'Aspirina', 'b': {'nome': 'Ibuprofeno'}, 'Paracetamol': 500, 'Benuron': {'dose': 1}, 'c': 'Aspirina'},"
                + "'Medicamentos': {'x': 'Ibuprofeno', 'y': {'nome': 'Brufen'}}},"
                + "'firestore': {'medicamentos': {'d1': {'name': 'Voltaren', 'nome': 'Zarator'}, 'd2': {'nome': 'Aspirina'},"
                + "'d3': {'nome': 'Nolotil'}, 'd4': {'dose': '1'}}}}").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", data.getPath());
        assertEquals(Arrays.asList("Aspirina", "Benuron", "Brufen", "Ibuprofeno", "Nolotil", "Paracetamol", "Voltaren"), suggestions(shownBy(start())));
    }

    @Test
    public void anUnreadableFileLeavesNoSuggestionsAndTheDialogOpens() {
        // The path points inside the temporary folder at a file never created, so the read throws;
        // the dialog must still show, with an empty adapter.
        System.setProperty("firebase.data", new File(folder.getRoot(), "missing.json").getPath());
        AlertDialog dialog = shownBy(start());
        assertTrue(dialog.isShowing());
        assertEquals(Collections.emptyList(), suggestions(dialog));
    }

    /**
     * Sorted, so the check does not depend on the order the sources answer in or JSONObject keys
     * come out in.
     */
    private static List<String> suggestions(AlertDialog dialog) {
        ListAdapter adapter = ((AutoCompleteTextView) dialog.findViewById(R.id.edit_med_name)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        Collections.sort(names);
        return names;
    }
}
