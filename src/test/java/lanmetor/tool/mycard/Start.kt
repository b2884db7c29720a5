/*
 * Runs with native graphics and a fixed screen size, so drawing the window gives real pixels. A
 * second duel is added, and the test waits for both rows. Then the loop walks the duels,
 * leaderboard and account pages in turn. For each page, it runs the looper for about two seconds,
 * saves the window as a PNG only for the duels page, and prints the visible texts of the page's
 * fragment.
 */
package lanmetor.tool.mycard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StandInServer
import java.io.File

/**
 * The program's start here (see the README): MainActivity against the stand-in server, each page's
 * visible texts printed and the duel list saved as a screenshot. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start {

    @Test
    fun run() {
        val server = StandInServer()
        Host.start(server)
        server.addDuel("d2", "athletic", "carol", "bob")
        val activity = Host.launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_duel)!!
        Host.waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        val root = activity.window.decorView
        for ((page, item) in listOf("duels" to R.id.item_duel, "leaderboard" to R.id.item_leaderboard, "account" to R.id.item_mine)) {
            activity.binding.realNavigationBar.selectedItemId = item
            // A condition on time alone makes waitFor run the looper for about two seconds of wall
            // time, well within its own 15-second limit.
            val until = System.currentTimeMillis() + 2000
            Host.waitFor { System.currentTimeMillis() > until }
            if (page == "duels") {
                // createBitmap throws for a zero width or height, so the decor view must already
                // be laid out.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // The path is relative to the working directory, and outputStream fails when the
                // target folder does not exist.
                File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // The fragment is picked by the pager's current index, which follows the selected
            // navigation item.
            println("== $page: " + texts(activity.fragments[activity.binding.viewPager.currentItem].requireView()).joinToString(" | "))
        }
        server.close()
    }

    /**
     * isShown is false when the view or any of its ancestors is not visible, so hidden subtrees
     * add nothing, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
