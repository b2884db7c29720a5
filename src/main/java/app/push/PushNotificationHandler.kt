package app.push

import android.os.Handler
import android.os.Looper

/**
 * Posts the pending pushes, each under its duel's id as the token.
 */
class PushNotificationHandler(looper: Looper) : Handler(looper)
