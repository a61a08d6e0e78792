package com.example.cuida.data.model;

/**
 * One medication as the add/edit dialog fills it in. The fields are public because the dialog
 * reads and writes them directly.
 */
public class Medication {
    public String name;
    public String time;
    public String dosage;
    public String notes;

    /**
     * @param id not kept: a new medication is given none, and nothing here reads it.
     */
    public Medication(String name, String time, String dosage, String notes, String id) {
        this.name = name;
        this.time = time;
        this.dosage = dosage;
        this.notes = notes;
    }
}
