package app.obderio;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

public final class ViewModelInitializer extends j4.l_2 implements i4.a_2 {

    public final q0_2 owner;

    public ViewModelInitializer(q0_2 owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Supplies the dialog's EditorViewModel through n0_2 for the owner given to the constructor.
     */
    @Override
    public Object b() {
        return new n0_2(owner).a(CardCollectionEditorDialog.EditorViewModel.class);
    }
}
