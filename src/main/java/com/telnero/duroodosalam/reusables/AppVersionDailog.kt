/*
 * Shows a modal update prompt built from a WhatsNew record. show() inflates the dialog layout and
 * has init() fill in the heading, the description and the two buttons before the AlertDialog is
 * created and shown. The description is the features' description lines joined by newlines. The
 * update button opens update.appUrl and then dismisses the dialog.
 */
package com.telnero.duroodosalam.reusables

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.model.WhatsNew

class AppVersionDailog(
    private val mContext: Context,
    private val appUrl: String,
    private val versionName: String,
    update: WhatsNew?
) {
    companion object {
        private const val LOG_TAG = "AppVersionDailog"
    }

    /**
     * A null update throws a NullPointerException at construction, so every later use can treat it
     * as present.
     */
    private val update: WhatsNew = update!!

    private var heading: TextView? = null
    private lateinit var description: TextView

    private lateinit var btnLater: Button

    private lateinit var btnUpdate: Button

    private lateinit var alertDialog: AlertDialog

    fun show() {
        val builder = AlertDialog.Builder(mContext)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.dailog_update_page, null)
        builder.setView(view)
        init(view)
        // Created after init() so the view already carries its text; the click listeners read this
        // field only when clicked, by which time it is set.
        alertDialog = builder.create()
        alertDialog.show()
    }

    private fun init(view: View) {
        heading = view.findViewById(R.id.tv_heading)
        description = view.findViewById(R.id.tv_description)
        btnUpdate = view.findViewById(R.id.btn_update)
        btnLater = view.findViewById(R.id.btn_later)
        // The heading keeps its layout text when features is null; the description is then empty.
        if(update.features!= null)
            heading!!.text = update.features!!.heading
        description.text = shortDescription()
        btnLater.setOnClickListener { alertDialog.dismiss() }
        btnUpdate.setOnClickListener {
            // ACTION_VIEW with the parsed URL hands the link to whichever app handles it.
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.appUrl)))
            alertDialog.dismiss()
        }
    }

    private fun shortDescription(): String {
        val builder = StringBuilder()
        // Each line gets a trailing newline, so ["A", "B"] gives "A\nB\n"; a null features or
        // description yields "".
        for (s in update.features?.description.orEmpty()) {
            builder.append(s).append("\n")
        }
        return builder.toString()
    }

    private fun versionStatus(): String {
        return "New Version : $versionName\nCurrent Version : 1.9"
    }

    private fun showToast(msg: String) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }
}
