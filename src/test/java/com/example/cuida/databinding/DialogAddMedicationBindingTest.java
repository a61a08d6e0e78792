/*
 * Checks the binding for the add-medication layout against a real inflation: inflate must attach
 * the root to the given parent and hold the same view objects findViewById finds, and bind must
 * fail with a NullPointerException naming a required view that is absent.
 */
package com.example.cuida.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.cuida.MainActivity;
import com.example.cuida.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogAddMedicationBindingTest {
    /**
     * JUnit makes a new instance for each test, so every test builds its own started activity to
     * inflate with.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void inflateGivesEveryViewOfTheLayout() {
        FrameLayout parent = new FrameLayout(activity);
        // With attachToParent true the inflated root is added to the new, empty parent, so it is
        // child 0.
        DialogAddMedicationBinding binding = DialogAddMedicationBinding.inflate(inflater, parent, true);
        View root = binding.getRoot();
        assertSame(root, parent.getChildAt(0));
        assertSame(root.findViewById(R.id.edit_med_name), binding.editMedName);
        assertSame(root.findViewById(R.id.edit_med_notes), binding.editMedNotes);
        assertSame(root.findViewById(R.id.radio_group_route), binding.radioGroupRoute);
        assertSame(root.findViewById(R.id.radio_inhalatory), binding.radioInhalatory);
        assertSame(root.findViewById(R.id.radio_oral), binding.radioOral);
        assertSame(root.findViewById(R.id.radio_topical), binding.radioTopical);
        assertSame(root.findViewById(R.id.text_med_time), binding.textMedTime);
    }

    @Test
    public void bindNamesTheViewThatIsMissing() {
        // Inflated without a parent so the tree can be changed before bind sees it.
        View root = inflater.inflate(R.layout.dialog_add_medication, null);
        View oral = root.findViewById(R.id.radio_oral);
        ((ViewGroup) oral.getParent()).removeView(oral);
        // bind looks only below the root, so once radio_oral is removed from its parent it cannot
        // be found; the message gives the id's full resource name.
        NullPointerException e = assertThrows(NullPointerException.class, () -> DialogAddMedicationBinding.bind(root));
        assertEquals("Missing required view with ID: com.example.cuida:id/radio_oral", e.getMessage());
    }
}
