/*
 * Shows a vertical list backed by LegalsRecyclerViewAdapter and a back button that leads to
 * MainActivity. Other screens open it through start. onCreate inflates the layout first because
 * both setup methods use views from that layout.
 */
package pl.oblatra.kcp.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_info.*

import pl.oblatra.kcp.R
import pl.oblatra.kcp.ui.adapter.LegalsRecyclerViewAdapter

class InfoActivity: AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        setupClicks()
        setupRecyclerView()
    }

    private fun setupRecyclerView(){
        recyclerView.adapter = LegalsRecyclerViewAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupClicks(){
        // Goes back by starting MainActivity with its flags instead of calling finish.
        backButton.setOnClickListener{
            MainActivity.start(this)
        }
    }

    companion object {
        fun start(source: Activity){
            val intent = Intent(source, InfoActivity::class.java)
            source.startActivity(intent)
        }
    }

}
