/*
 * Shows the banner's text items in an editable list with a confirm button pinned below it, and
 * builds the whole screen in code without a layout file. onCreate parses the "items" JSON into a
 * ListOfData list and hands it to EditTextAdapter2. The adapter is assigned before any view is
 * attached, so by the time the button can be tapped it is already set.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.adapter.EditTextAdapter2
import app.editor.ActionClickListener
import app.graphics.model.ListOfData
import com.google.gson.Gson

/**
 * Edits the texts of the banner's text stickers. StoriesActivity starts it with request 20 and
 * "items" = JSON list of ListOfData; the done button (ActionClickListener case 4) returns the
 * edited list as JSON under "from".
 */
class BannerDetailsActivity : AppCompatActivity() {

    /**
     * Public and lateinit. It is assigned in onCreate before setContentView, so nothing that runs
     * after the screen is shown finds it unset.
     */
    lateinit var adapter: EditTextAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = intent.getStringExtra("items")
        val items: ArrayList<ListOfData> =
            if (json == null) ArrayList() else Gson().fromJson(json, StickerListTypeToken().type) ?: ArrayList()
        adapter = EditTextAdapter2(this, items)

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // A height of 0 with weight 1 gives the list all the space the button leaves, so the
        // button stays at the bottom however long the list is.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val done = Button(this)
        done.setText(android.R.string.ok)
        done.setOnClickListener(ActionClickListener(this, 4))
        root.addView(done, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }
}
