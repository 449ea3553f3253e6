/*
 * Builds the home screen: a four-column grid backed by GridRecyclerViewAdapter, two separately
 * laid-out entries for songs 17 and 18, and an info button. Tapping either entry opens
 * PlayingActivity with a file name from Config.mp3Names and a one-based song number. The info
 * button opens InfoActivity.
 */
package pl.oblatra.kcp.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import kotlinx.android.synthetic.main.activity_main.*

import pl.oblatra.kcp.R
import pl.oblatra.kcp.config.Config
import pl.oblatra.kcp.ui.adapter.GridRecyclerViewAdapter

class MainActivity: AppCompatActivity() {

    val adapter = GridRecyclerViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupFonts()
        setupRecyclerView()
        setupClicks()
    }

    private fun setupFonts(){
        // Both fixed entries share this one font, loaded from resources.
        val bebasNeue = ResourcesCompat.getFont(this, R.font.bebas_neue_regular)
        itemPosition17.typeface = bebasNeue
        itemPosition18.typeface = bebasNeue
    }

    private fun setupClicks(){
        infoButton.setOnClickListener{
            InfoActivity.start(this)
        }
        layout17.setOnClickListener{
            // The list index is the song number minus one, so song 17 reads Config.mp3Names[16].
            PlayingActivity.startActivity(this, Config.mp3Names[16], 17)
        }
        layout18.setOnClickListener{
            PlayingActivity.startActivity(this, Config.mp3Names[17], 18)
        }
    }

    private fun setupRecyclerView(){
        songsList.adapter = adapter
        val gridLayoutManager = GridLayoutManager(this, 4)
        songsList.layoutManager = gridLayoutManager
    }

    companion object {
        fun start(source: Activity){
            val intent = Intent(source, MainActivity::class.java)
            // Opens the home screen with CLEAR_TOP and CLEAR_TASK combined by bitwise or.
            // InfoActivity uses this as its way back.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            source.startActivity(intent)
        }
    }
}
