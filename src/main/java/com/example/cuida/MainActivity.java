package com.example.cuida;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.cuida.ui.medication.MedicationDialog;

/**
 * The app's start: opens the add-medication dialog and tells the user what was saved or deleted.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MedicationDialog dialog = new MedicationDialog();
        dialog.setListener(medication -> Toast.makeText(this, "Medicamento guardado: " + medication.name, Toast.LENGTH_SHORT).show());
        dialog.setDeleteListener(medication -> Toast.makeText(this, "Medicamento eliminado: " + medication.name, Toast.LENGTH_SHORT).show());
        dialog.show(getSupportFragmentManager(), "medication");
    }
}
