/*
 * Builds the main screen's pages and tabs from the tab config. One list of titles feeds both a
 * fragment pager adapter and the tab bar. A factory creates the model, and each page fragment
 * shows its title.
 */
package com.tz.dln.hft.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.appinclude.tab.TabConfig
import com.muhandroidlyf.rsuctsratio.R

/** The main screen's model: builds a page and a tab for each of the configured tabs. */
class MainViewModel : ViewModel() {

    fun setupPages(activity: FragmentActivity, viewPager: ViewPager, tabLayout: TabLayout) {
        // Each title comes from the tab_title format string filled with the tab's type. The
        // adapter and the tab bar index this same list, so their counts always match.
        val titles = TabConfig.getInstance().getTabs().map { activity.getString(R.string.tab_title, it.type) }
        // With this behaviour only the visible page reaches the resumed state.
        viewPager.adapter = object : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            override fun getItem(position: Int): Fragment = TabPageFragment.newInstance(titles[position])

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Clears the tabs of an earlier call, so running setup again does not duplicate them.
        tabLayout.removeAllTabs()
        // Tabs are added with false, so none of them is selected here.
        titles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it), false) }
    }
}

class MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel() as T
}

/** A tab's page: its title. */
class TabPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            // requireArguments throws if the fragment has no arguments, and only newInstance sets
            // them.
            text = requireArguments().getString(TITLE)
        }

    companion object {
        private const val TITLE = "title"

        fun newInstance(title: String) = TabPageFragment().apply { arguments = Bundle().apply { putString(TITLE, title) } }
    }
}
