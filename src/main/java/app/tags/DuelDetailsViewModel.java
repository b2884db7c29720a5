/*
 * Keeps duel details state across configuration changes: an initialization flag, two two-int
 * scroll positions and the duel.
 */
package app.tags;

import androidx.lifecycle.ViewModel;

import model.Duel;

public final class DuelDetailsViewModel extends ViewModel {

    public boolean initialized;

    public int[] scrollPosition = new int[2];

    public int[] lastScrollPosition = new int[2];

    public Duel duel;
}
