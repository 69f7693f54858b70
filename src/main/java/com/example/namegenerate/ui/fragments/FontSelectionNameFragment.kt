/*
 * Lists fonts in a vertical RecyclerView and keeps the name view model's font in step with the
 * highlighted row. The binding is inflated once in onCreate and its root is reused for every view,
 * and the adapter is created lazily, once per fragment. Font data arrives through the resources
 * view model's fonts LiveData, watched by a FontObserver while the view lives. Row taps go to
 * FontClickListener.
 */
package com.example.namegenerate.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.namegenerate.ui.activities.MainNameActivity
import com.brirevio.design.digital.businessadsmaker.R
import app.namegen.core.data.model.FontItem
import app.namegen.core.databinding.FontSelectionBinding
import app.namegen.core.databinding.FontsHolderBinding
import app.namegen.core.ui.listener.FontClickListener
import app.namegen.core.ui.listener.FontObserver

class FontSelectionNameFragment : Fragment() {

    private val adapterLazy = lazy { FontAdapter() }

    /**
     * Inflated in onCreate rather than onCreateView, so a recreated view reuses the same view
     * objects.
     */
    lateinit var binding : FontSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FontSelectionBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Log.d("FontSelection_Fragment", "onStart: CALLED")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = binding.recyclerViewFonts

        rv.adapter = adapterLazy.value
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)

        (activity as MainNameActivity).getResourcesViewModel().fonts.observe(viewLifecycleOwner, FontObserver(this))

        Log.d("FontSelection_Fragment", "onViewCreated: CALLED")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class FontAdapter : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {
        /**
         * Position of the highlighted row; binding that row copies it into selectedPosition and
         * pushes its font name to the view model.
         */
        var selectedIndex = 0
        private var lastIndex = 0

        var items : ArrayList<FontItem>? = null

        override fun getItemCount(): Int {
            // A null list counts as empty, so no row is bound and the items!! reads in
            // onBindViewHolder are reached only once a list is set.
            return items?.size ?: 0
        }

        inner class FontViewHolder(val binding : FontsHolderBinding) : RecyclerView.ViewHolder(binding.root) {

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
            val inflator = LayoutInflater.from(parent.context)
            val binding = FontsHolderBinding.inflate(inflator, parent, false)
            return FontViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: FontViewHolder,
            position: Int
        ) {
            val textType = items!![position].type
            val textName = items!![position].name

            val binding = holder.binding

            // This branch runs on every bind of the selected row, including when it scrolls back
            // into view, so updateFont can be called again with the same name.
            if (selectedIndex == position) {
                selectedPosition = selectedIndex
                (activity as MainNameActivity).getNameViewModel().updateFont(textName)

                binding.imageViewFont.setColorFilter(resources.getColor(R.color.selected_red))
            } else {
                binding.imageViewFont.setColorFilter(
                    resources.getColor(R.color.normal_grey)
                )
            }

            binding.textViewFontType.text = textType
            binding.textViewFontName.text = textName

            binding.layoutFontItem.setOnClickListener(
                FontClickListener(this, position, textName, textType, holder)
            )
        }
    }

    companion object {
        /**
         * Kept in the companion, so all instances share it and it outlives any one fragment.
         */
        var selectedPosition = 0
    }
}
