/*
 * Shows symbols in a six-column grid and appends a tapped symbol to the name's prefix or suffix,
 * depending on the "WHICH_SIDE" argument read in onCreate. The fragment is the adapter's
 * SymbolsListener, so taps arrive in onSymbolSelected, which writes the chosen LiveData and then
 * calls refreshName. Symbol data comes through the resources view model's symbols LiveData,
 * watched by a SymbolObserver while the view lives.
 */
package com.example.namegenerate.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.example.namegenerate.ui.activities.MainNameActivity
import app.names.NameViewModel
import app.namegen.core.databinding.SymbolSelectionBinding
import app.namegen.core.ui.adapter.SymbolsAdapter
import app.namegen.core.ui.adapter.SymbolsListener
import app.namegen.core.ui.decoration.SpacingDecoration
import app.namegen.core.ui.listener.SymbolObserver
import unnamed.SymbolButtonListener

class SymbolsSelectionFragment : Fragment(), SymbolsListener {

    /**
     * Expected to be "PREFIX" or "SUFFIX"; any other value, or no arguments, leaves symbol taps
     * ignored and the image button without a listener.
     */
    var side: String? = null
    lateinit var binding : SymbolSelectionBinding
    private val adapterLazy = lazy { SymbolsAdapter() }

    fun getViewModel(): NameViewModel = (activity as MainNameActivity).getNameViewModel()

    override fun onSymbolSelected(symbol: String) {
        when (side) {
            "PREFIX" -> {
                val vm = getViewModel()
                // The LiveData is cast to MutableLiveData so it can be written; for example,
                // prefix "ab" plus symbol "*" becomes "ab*" before the name is refreshed.
                val prefix = vm.prefix as MutableLiveData<String>
                prefix.value = prefix.value + symbol
                vm.refreshName()
            }
            "SUFFIX" -> {
                val vm = getViewModel()
                val suffix = vm.suffix as MutableLiveData<String>
                Log.d("NameView_Model", "insertSuffixSymbol: ${suffix.value!!.length}")
                suffix.value = suffix.value + symbol
                vm.refreshName()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null)
            side = bundle.getString("WHICH_SIDE")

        // Inflated once in onCreate, so a recreated view reuses the same binding root.
        binding = SymbolSelectionBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = binding.recyclerViewSymbols
        rv.adapter = adapterLazy.value.apply {
            this.listener = this@SymbolsSelectionFragment
        }
        rv.layoutManager = GridLayoutManager(rv.context, 6)
        rv.addItemDecoration(SpacingDecoration(16, 0))

        (activity as MainNameActivity).getResourcesViewModel().symbols.observe(viewLifecycleOwner, SymbolObserver(this))

        val button = binding.imageButton
        when (side) {
            "SUFFIX" -> {
                // SymbolButtonListener receives 1 for the suffix side and 0 for the prefix side.
                button.setOnClickListener(SymbolButtonListener(1, this))
            }
            "PREFIX" -> {
                button.setOnClickListener(SymbolButtonListener(0, this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
