/*
 * Builds an alert dialog for adding a new medication or editing an existing one, and fills the
 * name field with suggestions loaded asynchronously from two Realtime Database nodes and one
 * Firestore collection. The caller sets the listeners and, for editing, the medication before the
 * dialog is created, since onCreateDialog reads those fields once when it prefills the form and
 * builds the buttons. On Guardar the checked radio becomes a route label, and the form either
 * overwrites the edited object or becomes a new Medication, which goes to the save listener.
 * showTimePicker opens a picker and updateTimeLabel writes the chosen time into the label that
 * Guardar later reads.
 */
package com.example.cuida.ui.medication;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.example.cuida.R;
import com.example.cuida.data.model.Medication;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MedicationDialog extends DialogFragment {
    private AutoCompleteTextView editName;
    private EditText editNotes;
    private OnMedicationDeleteListener deleteListener;
    private OnMedicationSaveListener listener;
    /**
     * When non-null, the dialog is in edit mode: fields are prefilled, an Eliminar button is
     * added, and Guardar mutates this object in place instead of creating a new one.
     */
    private Medication medicationToEdit;
    private RadioButton radioInhalatory;
    private RadioButton radioOral;
    private RadioButton radioTopical;
    private RadioGroup radioGroupRoute;
    private TextView textTime;

    /**
     * Receives the result of Guardar; in edit mode it is the same instance given to
     * setMedicationToEdit, already updated.
     */
    public interface OnMedicationSaveListener {
        void onSave(Medication medication);
    }

    public void setListener(OnMedicationSaveListener listener) {
        this.listener = listener;
    }

    public void setDeleteListener(OnMedicationDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Must be called before the dialog is created, because onCreateDialog checks this field only
     * once to choose the title, the prefill and whether a delete button exists.
     */
    public void setMedicationToEdit(Medication medication) {
        this.medicationToEdit = medication;
    }

    /**
     * Called with the edited medication when Eliminar is pressed; in add mode that button is never
     * added, so this is never called.
     */
    public interface OnMedicationDeleteListener {
        void onDelete(Medication medication);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_add_medication, null);
        this.editName = view.findViewById(R.id.edit_med_name);
        this.editNotes = view.findViewById(R.id.edit_med_notes);
        this.textTime = view.findViewById(R.id.text_med_time);
        this.radioGroupRoute = view.findViewById(R.id.radio_group_route);
        this.radioOral = view.findViewById(R.id.radio_oral);
        this.radioTopical = view.findViewById(R.id.radio_topical);
        this.radioInhalatory = view.findViewById(R.id.radio_inhalatory);
        // getContext can be null when the fragment is detached; then no suggestions are loaded,
        // but the rest of the dialog is still built.
        Context context = getContext();
        if (context != null) {
            // Name suggestions are gathered from both database node spellings and from Firestore, without duplicates
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
            this.editName.setAdapter(adapter);
            String url = "https://medication-rtdb.example";
            DatabaseReference ref = FirebaseDatabase.getInstance(url).getReference("medicamentos");
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Each child may be a plain string, an object with a nome field, or neither,
                    // in which case its key is used. For example, a child keyed m1 holding the
                    // string Paracetamol adds Paracetamol, and an empty object under m1 adds m1.
                    if (snapshot.exists()) {
                        for (DataSnapshot data : snapshot.getChildren()) {
                            String name = null;
                            if (data.getValue() instanceof String) {
                                name = data.getValue(String.class);
                            } else if (data.hasChild("nome")) {
                                name = data.child("nome").getValue(String.class);
                            }
                            if (name == null) {
                                name = data.getKey();
                            }
                            if (name != null) {
                                // A linear scan of the adapter's current items keeps duplicates
                                // out, because the three loads can finish in any order and may
                                // return the same name.
                                boolean exists = false;
                                int i = 0;
                                while (true) {
                                    if (i >= adapter.getCount()) {
                                        break;
                                    }
                                    if (name.equals(adapter.getItem(i))) {
                                        exists = true;
                                        break;
                                    }
                                    i++;
                                }
                                if (!exists) {
                                    adapter.add(name);
                                }
                            }
                        }
                        // The adapter is refreshed once after the whole batch, so the dropdown
                        // shows the new names.
                        adapter.notifyDataSetChanged();
                    }
                }

                // Failures are ignored; the field still accepts free text, only with fewer
                // suggestions.
                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
            // Parsing is the same as for the lowercase node; database paths are case-sensitive, so
            // this reads a separate node.
            DatabaseReference refCap = FirebaseDatabase.getInstance(url).getReference("Medicamentos");
            refCap.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        for (DataSnapshot data : snapshot.getChildren()) {
                            String name = null;
                            if (data.getValue() instanceof String) {
                                name = data.getValue(String.class);
                            } else if (data.hasChild("nome")) {
                                name = data.child("nome").getValue(String.class);
                            }
                            if (name == null) {
                                name = data.getKey();
                            }
                            if (name != null) {
                                boolean exists = false;
                                int i = 0;
                                while (true) {
                                    if (i >= adapter.getCount()) {
                                        break;
                                    }
                                    if (name.equals(adapter.getItem(i))) {
                                        exists = true;
                                        break;
                                    }
                                    i++;
                                }
                                if (!exists) {
                                    adapter.add(name);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
            // Firestore documents are read by field: name is tried first, then nome. Documents
            // with neither field are skipped, unlike the database loads, which fall back to the
            // key. Nothing is added if the query fails.
            FirebaseFirestore.getInstance().collection("medicamentos").get().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        String name = document.getString("name");
                        if (name == null) {
                            name = document.getString("nome");
                        }
                        if (name != null) {
                            boolean exists = false;
                            int i = 0;
                            while (true) {
                                if (i >= adapter.getCount()) {
                                    break;
                                }
                                if (name.equals(adapter.getItem(i))) {
                                    exists = true;
                                    break;
                                }
                                i++;
                            }
                            if (!exists) {
                                adapter.add(name);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        this.textTime.setOnClickListener(v -> {
            showTimePicker();
        });
        // The route radio is chosen by a substring match on the stored dosage, tested in the order
        // Oral, Tópica, Inalatória. A dosage that matches none, such as the unspecified label,
        // leaves no button checked.
        if (this.medicationToEdit != null) {
            this.editName.setText(this.medicationToEdit.name);
            this.editNotes.setText(this.medicationToEdit.notes);
            this.textTime.setText(this.medicationToEdit.time);
            String dosage = this.medicationToEdit.dosage;
            if (dosage != null) {
                if (dosage.contains("Oral")) {
                    this.radioOral.setChecked(true);
                } else if (dosage.contains("Tópica")) {
                    this.radioTopical.setChecked(true);
                } else if (dosage.contains("Inalatória")) {
                    this.radioInhalatory.setChecked(true);
                }
            }
            builder.setTitle("Editar Medicamento");
        } else {
            builder.setTitle("Adicionar Medicamento");
            Calendar c = Calendar.getInstance();
            // A new entry starts at the current time in 24-hour form.
            updateTimeLabel(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        }
        // With no radio checked, getCheckedRadioButtonId returns -1, so dosage keeps the
        // unspecified label. Name, notes and time are taken as typed, with no validation, so empty
        // strings can be saved.
        builder.setView(view).setPositiveButton("Guardar", (dialog, which) -> {
            String name = this.editName.getText().toString();
            String notes = this.editNotes.getText().toString();
            String time = this.textTime.getText().toString();
            String dosage = "Via não especificada";
            int checkedId = this.radioGroupRoute.getCheckedRadioButtonId();
            if (checkedId == R.id.radio_oral) {
                dosage = "Via Oral";
            } else if (checkedId == R.id.radio_topical) {
                dosage = "Via Tópica";
            } else if (checkedId == R.id.radio_inhalatory) {
                dosage = "Via Inalatória";
            }
            // Editing mutates the passed object directly, so the caller sees the changes even if
            // no listener is set; the return stops a new Medication from being built as well.
            if (this.medicationToEdit != null) {
                this.medicationToEdit.name = name;
                this.medicationToEdit.dosage = dosage;
                this.medicationToEdit.notes = notes;
                this.medicationToEdit.time = time;
                if (this.listener != null) {
                    this.listener.onSave(this.medicationToEdit);
                }
                return;
            }
            // A fresh Medication is built only in add mode; if no save listener is set, it is
            // discarded.
            Medication newMed = new Medication(name, time, dosage, notes, null);
            if (this.listener != null) {
                this.listener.onSave(newMed);
            }
        });
        if (this.medicationToEdit != null) {
            builder.setNeutralButton("Eliminar", (dialog, id) -> {
                if (this.deleteListener != null) {
                    this.deleteListener.onDelete(this.medicationToEdit);
                }
            });
        }
        // The buttons are styled in the show listener because AlertDialog creates its buttons only
        // when the dialog is shown.
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positiveButton != null) {
                positiveButton.setBackgroundResource(R.drawable.btn_outline_primary);
                positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color));
                // Sets 16 dp of horizontal padding converted to pixels; at density 2.0 this gives
                // 32 px, and the cast truncates any fraction.
                int padding = (int) (16.0f * getResources().getDisplayMetrics().density);
                positiveButton.setPadding(padding, 0, padding, 0);
            }
            // The neutral button carries Eliminar when editing.
            Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            // This is null in add mode because no neutral button was set, so only the primary
            // styling applies.
            if (neutralButton != null) {
                neutralButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_color));
                neutralButton.setBackgroundResource(R.drawable.btn_outline_error);
                int padding = (int) (16.0f * getResources().getDisplayMetrics().density);
                neutralButton.setPadding(padding, 0, padding, 0);
                ViewGroup.LayoutParams params = neutralButton.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                    // Adds 8 dp to the existing right margin to keep a gap between Eliminar and
                    // the button beside it; setLayoutParams is called so that the changed margins
                    // take effect.
                    int neutralMargin = (int) (8.0f * getResources().getDisplayMetrics().density);
                    marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin + neutralMargin, marginParams.bottomMargin);
                    neutralButton.setLayoutParams(marginParams);
                }
            }
        });
        return dialog;
    }

    /**
     * The picker starts at the edited medication's stored time when it parses as hour:minute,
     * otherwise at the current time. A null time, a missing colon or a non-numeric part throws and
     * is caught. Because hour is assigned first, 08:xx keeps hour 8 with the current minute. The
     * picker is in 24-hour mode, and the chosen value goes only to the label.
     */
    private void showTimePicker() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        if (this.medicationToEdit != null) {
            try {
                String[] parts = this.medicationToEdit.time.split(":");
                hour = Integer.parseInt(parts[0]);
                minute = Integer.parseInt(parts[1]);
            } catch (Exception e) {
            }
        }
        new TimePickerDialog(getContext(), (view, hourOfDay, selectedMinute) -> {
            updateTimeLabel(hourOfDay, selectedMinute);
        }, hour, minute, true).show();
    }

    /**
     * Zero-pads both numbers to two digits, so 9 and 5 give 09:05, a form that showTimePicker can
     * split back on the colon.
     */
    private void updateTimeLabel(int hour, int minute) {
        String timeString = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
        this.textTime.setText(timeString);
    }
}
