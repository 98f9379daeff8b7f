/*
 * Publishes one dynamic launcher shortcut that opens the home activity under AppConfig.appPackage
 * with a custom action. It is only built on API 25 (N_MR1) and above. The labels and icon come
 * from resource ids supplied by the caller, and any failure is swallowed.
 */
package app.reader.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.core.content.ContextCompat

object ShortcutHelper {

    fun refreshShortcuts(context: Context, shortLabel: Int, longLabel: Int, iconId: Int) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                val shortcut = buildShortcut(context, shortLabel, longLabel, iconId)
                // setDynamicShortcuts replaces the app's whole dynamic set, so other dynamic
                // shortcuts are removed. A null manager skips the call.
                shortcutManager?.setDynamicShortcuts(listOf(shortcut))
            }
        } catch (ignored: Exception) {
        }
    }

    private fun buildShortcut(context: Context, shortLabel: Int, longLabel: Int, iconId: Int): ShortcutInfo {
        val intent = Intent()
        intent.component = ComponentName(
            context,
            "${AppConfig.appPackage}.ui.activity.HomeActivity"
        )
        // ShortcutInfo requires its intent to carry an action; without one, setIntent throws.
        intent.action = "${AppConfig.appPackage}.weread_shortcut_1"
        // The fixed id means repeated calls update the same shortcut instead of adding new ones.
        return ShortcutInfo.Builder(context, "weread_shortcut_1")
            .setShortLabel(context.getString(shortLabel))
            .setLongLabel(context.getString(longLabel))
            .setIcon(Icon.createWithResource(context, iconId))
            .setIntent(intent)
            .build()
    }
}
