/*
 * Plays one song from the app's assets and shows its number; callers pass both as intent extras
 * through startActivity. The MediaPlayer is created empty and gets its data source only on the
 * first play tap. currentPositon keeps the offset in milliseconds across both tap pauses and
 * onPause, and the button's selected state tells the two apart. The screen closes itself when the
 * song ends.
 */
package pl.oblatra.kcp.ui.view

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_playing.*

import pl.oblatra.kcp.R

class PlayingActivity : AppCompatActivity() {
    lateinit var mediaPlayer: MediaPlayer
    private var currentPositon: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playing)
        // Shows 1 if no number was passed.
        songNumber.text = intent.getIntExtra("position", 1).toString()
        setupMediaPlayer()
        setupClicks()
    }

    private fun setupMediaPlayer(){
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnCompletionListener {
            finish()
        }
    }

    private fun setupClicks(){
        playPauseButton.setOnClickListener {
            playPauseSong()
            // Copies the player state onto the button after each tap, including false when
            // starting failed; onResume reads it.
            it.isSelected = mediaPlayer.isPlaying
        }
        backButton.setOnClickListener{
            finish()
        }
        infoButton.setOnClickListener{
            InfoActivity.start(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (this.mediaPlayer.isPlaying){
            this.currentPositon = mediaPlayer.currentPosition
            this.mediaPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback paused by onPause; a song paused by tapping stays paused.
        if (this.currentPositon > 0 && playPauseButton.isSelected){
            mediaPlayer.seekTo(this.currentPositon)
            mediaPlayer.start()
            this.currentPositon = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    private fun playPauseSong(){
        try{
            if (this.mediaPlayer.isPlaying){
                this.currentPositon = mediaPlayer.currentPosition
                this.mediaPlayer.pause()
            }else{
                // A saved offset means the source is already prepared, so seeking is enough;
                // pausing at 42000 ms saves 42000, and the next tap resumes there.
                if (this.currentPositon > 0){
                    mediaPlayer.seekTo(this.currentPositon)
                }else{
                    val fileName = intent.getStringExtra("fileName")
                    val afd = assets.openFd(fileName)
                    mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset,
                            afd.length)
                    // MediaPlayer lets the caller close the descriptor once setDataSource returns.
                    afd.close()
                    mediaPlayer.prepare()
                    mediaPlayer.setVolume(1f, 1f)
                }
                mediaPlayer.start()
            }
        }
        catch (e: Exception){
            // Failures such as a missing asset are only logged, and the player stays stopped.
            e.printStackTrace()
        }
    }

    companion object {
        fun startActivity(source: Activity, fileName: String, position: Int){
            val intent = Intent(source, PlayingActivity::class.java)
            intent.putExtra("fileName", fileName)
            intent.putExtra("position", position)
            source.startActivity(intent)
        }
    }
}
