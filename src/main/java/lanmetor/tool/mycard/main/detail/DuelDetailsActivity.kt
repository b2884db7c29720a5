package lanmetor.tool.mycard.main.detail

import base.BaseActivity

/**
 * The details of one duel, opened from the duel list and from a duel's notification.
 */
class DuelDetailsActivity : BaseActivity()
