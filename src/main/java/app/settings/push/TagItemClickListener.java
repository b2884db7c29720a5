/*
 * When a player is chosen in the dropdown, records it as the dialog's selection and shows that
 * player's tags. position indexes the same list the dropdown's adapter was given.
 */
package app.settings.push;

import android.view.View;
import android.widget.AdapterView;

public final class TagItemClickListener implements AdapterView.OnItemClickListener {
    public final TagManagerDialog owner;

    public TagItemClickListener(TagManagerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        TagManagerDialog dialog = owner;
        dialog.selectedTag = (String) dialog.getAllTags().get(position);
        dialog.refreshTagList();
    }
}
