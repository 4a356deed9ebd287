/*
 * Runs a 28-button sound board on AndEngine, surrounded by banner and interstitial ads and a
 * consent dialog. The engine calls onCreateEngineOptions (camera and stored flags), then
 * onCreateResources (button atlas, menu textures, 28 sounds), onCreateScene (helper scenes, with
 * mainMenuScene shown first) and onPopulateScene, which starts a one-shot startup timer.
 * createGameScene lays out a 4x7 button grid under a menu overlay, and setMenuVisible switches
 * touch input, dimming and master volume between the grid and the menu. consentMode chooses the ad
 * request extras for every ad loader, and showInterstitial tries the networks in a fixed order.
 * currentSceneName is a shared string that onBackPressed reads to decide what Back does, and the
 * counters and flags are written to preferences in onDestroy.
 */
package com.privanex.wolfsounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity {

	/**
	 * Every layout number in createGameScene is in these 480x800 camera units, and the engine
	 * scales them to the screen. They are static so the static createGameScene can read them.
	 */
	static int cameraWidth = 480, cameraHeight = 800;
	/**
	 * Starts at 1 and is raised by each checkAdTimer call. savePreferences does not store it, so
	 * it restarts at 1 with each new activity instance.
	 */
	int launchCount=1;
	
	/**
	 * Set true by onPause and false by onResume. showInterstitial shows nothing while it is true.
	 */
	private boolean paused=false;
	/**
	 * Raised by showRateDialog and stored under the preference key "alertShowen". That key must
	 * match in savePreferences and onCreateEngineOptions.
	 */
	int alertShowCount=0;
	/**
	 * Stored under "feedbackShowen". The shown code only loads and saves it.
	 */
	private int feedbackShowCount=0;
	boolean feedbackShown=false;
	/**
	 * Set by showRateDialog and stored under "alertShown" when the activity is destroyed.
	 */
	boolean alertShown = false;
	/**
	 * Request code of the share chooser, compared in onActivityResult.
	 */
	final static int RC_SHARE = 672491;
	String packageName = "com.example.illusion";
	
	// ===========================================================
	// Fields
	// ===========================================================
	
	PromoInterstitial promoInterstitial;
	PromoScene promoScene;
	/**
	 * Names the current screen. The shown code writes "loadingScene", "gameScene",
	 * "continueScene", "mainMenuScene" and "alertDialogScene", and onBackPressed also checks
	 * "promoScene". Any value that onBackPressed does not match makes Back do nothing.
	 */
	String currentSceneName = "loadingScene";
	Random random = new Random();

	/**
	 * Read with a default of true and saved back unchanged by the shown code.
	 */
	private boolean firstStart = true;

	/**
	 * Set to this in onCreateEngineOptions. The null checks before each volume change cover calls
	 * that arrive before that point.
	 */
	BaseGameActivity gameActivity;
	/**
	 * AdMob banner. onCreate builds it hidden and places it at the top centre of adContainer.
	 */
	com.google.android.gms.ads.AdView adBannerView;
	/**
	 * The FrameLayout R.id.rlp. It holds the engine's render view with the AdMob and Facebook
	 * banners stacked above it.
	 */
	FrameLayout adContainer;
	/**
	 * Holds the last interstitial request built by loadAdMobInterstitial. When consentMode is
	 * outside 1 to 3 no new request is built, so the field keeps its earlier value, which is null
	 * before any request.
	 */
	private AdRequest adRequest;
	private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
	/**
	 * Facebook banner created by createFacebookBanner. It is destroyed in onDestroy.
	 */
	AdView bannerAdView;

	/**
	 * Last fallback in showInterstitial. It is created only on API level 10 and above, so on older
	 * devices it stays null.
	 */
	private InterstitialBuilder appBrainAd;

	/**
	 * A 1024x1024 atlas that holds the tiled button image used by every grid button.
	 */
	private BuildableBitmapTextureAtlas buildableAtlas;

	private Camera camera;
	private ContinueScene continueScene;

	/**
	 * Defaults are replaced by the real pixel size in onCreate. If reading the metrics fails, the
	 * 480x800 defaults stay.
	 */
	private int displayHeight = 800;
	private int displayWidth = 480;
	private EngineOptions engineOptions;
	/**
	 * Facebook interstitial, second in the showInterstitial order. It is created only on API level
	 * 15 and above.
	 */
	InterstitialAd interstitialAd;

	/**
	 * The scene passed to onCreateSceneFinished, so it is the first scene the engine shows.
	 */
	private MainMenuScene mainMenuScene;
	
	/**
	 * Activity-private preferences from getPreferences. The save methods fetch them again each
	 * time.
	 */
	private SharedPreferences preferences;

	SplashScene splashScene;

	/**
	 * Set in onCreateScene. createGameScene passes it to every sprite, so that method must run
	 * after onCreateScene.
	 */
	VertexBufferObjectManager vertexBufferManager;

	AppSettings appSettings;

	/**
	 * Writes to logcat under the fixed tag "MYLOG".
	 */
	public static void logDebug(String debugMessage) {
		Log.d("MYLOG", debugMessage);
	}

	/**
	 * Parses the string as base 16 and divides by 255 to get a 0 to 1 colour channel. For example
	 * "FF" gives 255/255 = 1.0 and "80" gives 128/255 ≈ 0.502. Values above "FF" give more than 1,
	 * and text that is not hex throws NumberFormatException.
	 */
	public static float hexToFloat(String hexColor){
		int intColor = Integer.parseInt(hexColor,16);
		return (float)intColor / 255;
	}

	/**
	 * Sets appBrainLoaded on the given activity and always returns true. markFacebookLoaded,
	 * markAdMobLoaded and markBannerLoaded follow the same pattern for their own flags.
	 */
	static boolean markAppBrainLoaded(MainActivity activity, boolean value) {
		activity.appBrainLoaded = true;
		return true;
	}

	/**
	 * Builds a new gameScene. It holds 28 grid buttons, the menu overlay with its buttons, five
	 * left-edge icons, a preview sprite and a title, all taken from regions loaded in
	 * onCreateResources. soundButtons is not cleared here, so a second call would add another 28
	 * entries. The method needs onCreateEngineOptions (the list), onCreateResources (the regions)
	 * and onCreateScene (vertexBufferManager) to have run.
	 */
	static void createGameScene(MainActivity activity) {
		activity.gameScene = new Scene();
		// Each cell is 480/4 = 120 wide and 800/7 ≈ 114.29 tall. Button k sits in column k % 4 and
		// row k / 4 and shows tile k of the 8x8 tiled region. For example, button13 is at column
		// 1, row 3, so x = 120 and y = 3 * 800 / 7 ≈ 342.86.
		AnimatedSprite button0 = new SoundButton0(activity, cameraWidth * 0 / 4.0f, cameraHeight * 0 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button0.setCurrentTileIndex(0);
		// The button is registered here but removed again by the loop after the list is filled, so
		// the grid cannot be touched until setMenuVisible(false) registers it.
		activity.gameScene.registerTouchArea(button0);
		activity.gameScene.attachChild(button0);
		AnimatedSprite button1 = new SoundButton1(activity, cameraWidth * 1 / 4.0f, cameraHeight * 0 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button1.setCurrentTileIndex(1);
		activity.gameScene.registerTouchArea(button1);
		activity.gameScene.attachChild(button1);
		AnimatedSprite button2 = new SoundButton2(activity, cameraWidth * 2 / 4.0f, cameraHeight * 0 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button2.setCurrentTileIndex(2);
		activity.gameScene.registerTouchArea(button2);
		activity.gameScene.attachChild(button2);
		AnimatedSprite button4 = new SoundButton4(activity, cameraWidth * 0 / 4.0f, cameraHeight * 1 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button4.setCurrentTileIndex(4);
		activity.gameScene.registerTouchArea(button4);
		activity.gameScene.attachChild(button4);
		AnimatedSprite button5 = new SoundButton5(activity, cameraWidth * 1 / 4.0f, cameraHeight * 1 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button5.setCurrentTileIndex(5);
		activity.gameScene.registerTouchArea(button5);
		activity.gameScene.attachChild(button5);
		AnimatedSprite button6 = new SoundButton6(activity, cameraWidth * 2 / 4.0f, cameraHeight * 1 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button6.setCurrentTileIndex(6);
		activity.gameScene.registerTouchArea(button6);
		activity.gameScene.attachChild(button6);
		AnimatedSprite button8 = new SoundButton8(activity, cameraWidth * 0 / 4.0f, cameraHeight * 2 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button8.setCurrentTileIndex(8);
		activity.gameScene.registerTouchArea(button8);
		activity.gameScene.attachChild(button8);
		AnimatedSprite button9 = new SoundButton9(activity, cameraWidth * 1 / 4.0f, cameraHeight * 2 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button9.setCurrentTileIndex(9);
		activity.gameScene.registerTouchArea(button9);
		activity.gameScene.attachChild(button9);
		AnimatedSprite button10 = new SoundButton10(activity, cameraWidth * 2 / 4.0f, cameraHeight * 2 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button10.setCurrentTileIndex(10);
		activity.gameScene.registerTouchArea(button10);
		activity.gameScene.attachChild(button10);
		AnimatedSprite button12 = new SoundButton12(activity, cameraWidth * 0 / 4.0f, cameraHeight * 3 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button12.setCurrentTileIndex(12);
		activity.gameScene.registerTouchArea(button12);
		activity.gameScene.attachChild(button12);
		AnimatedSprite button13 = new SoundButton13(activity, cameraWidth * 1 / 4.0f, 3 * cameraHeight / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button13.setCurrentTileIndex(13);
		activity.gameScene.registerTouchArea(button13);
		activity.gameScene.attachChild(button13);
		AnimatedSprite button14 = new SoundButton14(activity, cameraWidth * 2 / 4.0f, 3 * cameraHeight / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button14.setCurrentTileIndex(14);
		activity.gameScene.registerTouchArea(button14);
		activity.gameScene.attachChild(button14);
		AnimatedSprite button16 = new SoundButton16(activity, cameraWidth * 0 / 4.0f, cameraHeight * 4 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button16.setCurrentTileIndex(16);
		activity.gameScene.registerTouchArea(button16);
		activity.gameScene.attachChild(button16);
		AnimatedSprite button17 = new SoundButton17(activity, cameraWidth * 1 / 4.0f, cameraHeight * 4 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button17.setCurrentTileIndex(17);
		activity.gameScene.registerTouchArea(button17);
		activity.gameScene.attachChild(button17);
		AnimatedSprite button18 = new SoundButton18(activity, cameraWidth * 2 / 4.0f, cameraHeight * 4 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button18.setCurrentTileIndex(18);
		activity.gameScene.registerTouchArea(button18);
		activity.gameScene.attachChild(button18);
		AnimatedSprite button20 = new SoundButton20(activity, cameraWidth * 0 / 4.0f, cameraHeight * 5 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button20.setCurrentTileIndex(20);
		activity.gameScene.registerTouchArea(button20);
		activity.gameScene.attachChild(button20);
		AnimatedSprite button21 = new SoundButton21(activity, cameraWidth * 1 / 4.0f, cameraHeight * 5 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button21.setCurrentTileIndex(21);
		activity.gameScene.registerTouchArea(button21);
		activity.gameScene.attachChild(button21);
		AnimatedSprite button22 = new SoundButton22(activity, cameraWidth * 2 / 4.0f, cameraHeight * 5 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button22.setCurrentTileIndex(22);
		activity.gameScene.registerTouchArea(button22);
		activity.gameScene.attachChild(button22);
		// The fourth column (x = 3 * 480 / 4 = 360) is built after columns 0 to 2. soundButtons
		// follows the add order below, not tile order.
		AnimatedSprite button3 = new SoundButton3(activity, 3 * cameraWidth / 4.0f, cameraHeight * 0 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button3.setCurrentTileIndex(3);
		activity.gameScene.registerTouchArea(button3);
		activity.gameScene.attachChild(button3);
		AnimatedSprite button7 = new SoundButton7(activity, 3 * cameraWidth / 4.0f, cameraHeight * 1 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button7.setCurrentTileIndex(7);
		activity.gameScene.registerTouchArea(button7);
		activity.gameScene.attachChild(button7);
		AnimatedSprite button11 = new SoundButton11(activity, 3 * cameraWidth / 4.0f, cameraHeight * 2 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button11.setCurrentTileIndex(11);
		activity.gameScene.registerTouchArea(button11);
		activity.gameScene.attachChild(button11);
		AnimatedSprite button15 = new SoundButton15(activity, 3 * cameraWidth / 4.0f, 3 * cameraHeight / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button15.setCurrentTileIndex(15);
		activity.gameScene.registerTouchArea(button15);
		activity.gameScene.attachChild(button15);
		AnimatedSprite button19 = new SoundButton19(activity, 3 * cameraWidth / 4.0f, cameraHeight * 4 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button19.setCurrentTileIndex(19);
		activity.gameScene.registerTouchArea(button19);
		activity.gameScene.attachChild(button19);
		AnimatedSprite button23 = new SoundButton23(activity, 3 * cameraWidth / 4.0f, cameraHeight * 5 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button23.setCurrentTileIndex(23);
		activity.gameScene.registerTouchArea(button23);
		activity.gameScene.attachChild(button23);
		AnimatedSprite button24 = new SoundButton24(activity, cameraWidth * 0 / 4.0f, cameraHeight * 6 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button24.setCurrentTileIndex(24);
		activity.gameScene.registerTouchArea(button24);
		activity.gameScene.attachChild(button24);
		AnimatedSprite button25 = new SoundButton25(activity, cameraWidth * 1 / 4.0f, cameraHeight * 6 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button25.setCurrentTileIndex(25);
		activity.gameScene.registerTouchArea(button25);
		activity.gameScene.attachChild(button25);
		AnimatedSprite button26 = new SoundButton26(activity, cameraWidth * 2 / 4.0f, cameraHeight * 6 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button26.setCurrentTileIndex(26);
		activity.gameScene.registerTouchArea(button26);
		activity.gameScene.attachChild(button26);
		// The last cell (column 3, row 6, so x = 360 and y ≈ 685.71) uses PlaySoundSprite instead
		// of a numbered SoundButton class, with tile 27.
		AnimatedSprite button27 = new PlaySoundSprite(activity, 3 * cameraWidth / 4.0f, cameraHeight * 6 / 7.0f, cameraWidth / 4.0f, cameraHeight / 7.0f, activity.tiledButtonRegion, activity.vertexBufferManager);
		button27.setCurrentTileIndex(27);
		activity.gameScene.registerTouchArea(button27);
		activity.gameScene.attachChild(button27);
		// setMenuVisible walks this list to switch touch input and alpha for the whole grid. Its
		// order does not matter there.
		activity.soundButtons.add(button0);
		activity.soundButtons.add(button1);
		activity.soundButtons.add(button2);
		activity.soundButtons.add(button4);
		activity.soundButtons.add(button5);
		activity.soundButtons.add(button6);
		activity.soundButtons.add(button8);
		activity.soundButtons.add(button9);
		activity.soundButtons.add(button10);
		activity.soundButtons.add(button12);
		activity.soundButtons.add(button13);
		activity.soundButtons.add(button14);
		activity.soundButtons.add(button16);
		activity.soundButtons.add(button17);
		activity.soundButtons.add(button18);
		activity.soundButtons.add(button20);
		activity.soundButtons.add(button21);
		activity.soundButtons.add(button22);
		activity.soundButtons.add(button3);
		activity.soundButtons.add(button7);
		activity.soundButtons.add(button11);
		activity.soundButtons.add(button15);
		activity.soundButtons.add(button19);
		activity.soundButtons.add(button23);
		activity.soundButtons.add(button24);
		activity.soundButtons.add(button25);
		activity.soundButtons.add(button26);
		activity.soundButtons.add(button27);
		// Removes every grid touch area that was just registered, so the grid starts inert under
		// the menu.
		for(AnimatedSprite animatedSprite : activity.soundButtons)
		{
			activity.gameScene.unregisterTouchArea(animatedSprite);
		}
		// Overlay band across the full width. y = 800/2 - 480/4 - 20 = 260 and height = 240 + 40 =
		// 280, so it covers y 260 to 540 at 80% opacity. Z index 2 puts it above the grid, whose z
		// is left at the default.
		activity.overlaySprite = new Sprite(0.0f, cameraHeight / 2 - cameraWidth / 4.0f - 20.0f, cameraWidth, cameraWidth / 2.0f + 40.0f, activity.overlayRegion, activity.vertexBufferManager);
		activity.overlaySprite.setAlpha(0.8f);
		activity.overlaySprite.setZIndex(2);
		activity.gameScene.attachChild(activity.overlaySprite);
		// x = 240 - 225 = 15 and y = 400 - 60 + 55 = 395, size 450x115, so it spans y 395 to 510
		// inside the overlay band.
		activity.playButtonSprite = new StartGameSprite(activity, cameraWidth / 2.0f - 225.0f, cameraHeight / 2 - cameraWidth / 8.0f + 55.0f, 450.0f, 115.0f, activity.playRegion, activity.vertexBufferManager);
		activity.playButtonSprite.setZIndex(3);
		activity.gameScene.registerTouchArea(activity.playButtonSprite);
		activity.gameScene.attachChild(activity.playButtonSprite);
		// With integer maths, x = 240 - 120 = 120 and y = 400 - 60 - 120 + 65 = 285, size 240x120,
		// so it spans y 285 to 405, just above the play button.
		activity.moreGamesSprite = new MoreAppsSprite(activity, 2 * cameraWidth / 4 - cameraWidth / 4.0f, cameraHeight / 2 - cameraWidth / 8.0f - cameraWidth / 4.0f + 65.0f, cameraWidth / 2.0f, cameraWidth / 4.0f, activity.moreGamesRegion, activity.vertexBufferManager);
		activity.moreGamesSprite.setZIndex(3);
		activity.gameScene.registerTouchArea(activity.moreGamesSprite);
		activity.gameScene.attachChild(activity.moreGamesSprite);
		// placed far below the visible area
		activity.exitSprite = new PromoSceneSprite(activity, 3 * cameraWidth / 4 - cameraWidth / 4.0f, cameraHeight / 2 - cameraWidth / 8.0f + 5555.0f, cameraWidth / 2.0f, cameraWidth / 4.0f, activity.exitRegion, activity.vertexBufferManager);
		activity.exitSprite.setZIndex(3);
		activity.gameScene.registerTouchArea(activity.exitSprite);
		activity.gameScene.attachChild(activity.exitSprite);
		// The five left icons are built at the origin, resized to 50x50, then moved to x = 5. Each
		// sits 55 units above the one before it: y = 740, 685, 630, 575 and 520. They are only
		// attached here, and setMenuVisible(true) registers them for touch.
		activity.leftButton1 = new FacebookPageSprite(activity, 0.0f, 0.0f, activity.leftIconRegion1, activity.vertexBufferManager);
		activity.leftButton1.setSize(50.0f, 50.0f);
		activity.leftButton1.setPosition(5.0f, cameraHeight - 50.0f - 10.0f);
		activity.leftButton1.setZIndex(3);
		activity.gameScene.attachChild(activity.leftButton1);
		activity.leftButton2 = new VkPageSprite(activity, 0.0f, 0.0f, activity.leftIconRegion2, activity.vertexBufferManager);
		activity.leftButton2.setSize(50.0f, 50.0f);
		activity.leftButton2.setPosition(5.0f, cameraHeight - 100.0f - 15.0f);
		activity.leftButton2.setZIndex(3);
		activity.gameScene.attachChild(activity.leftButton2);
		activity.leftButton3 = new RateAppSprite(activity, 0.0f, 0.0f, activity.leftIconRegion3, activity.vertexBufferManager);
		activity.leftButton3.setSize(50.0f, 50.0f);
		activity.leftButton3.setPosition(5.0f, cameraHeight - 150.0f - 20.0f);
		activity.leftButton3.setZIndex(3);
		activity.gameScene.attachChild(activity.leftButton3);
		activity.leftButton4 = new ShareSprite(activity, 0.0f, 0.0f, activity.leftIconRegion4, activity.vertexBufferManager);
		activity.leftButton4.setSize(50.0f, 50.0f);
		activity.leftButton4.setPosition(5.0f, cameraHeight - 200.0f - 25.0f);
		activity.leftButton4.setZIndex(3);
		activity.gameScene.attachChild(activity.leftButton4);
		activity.leftButton5 = new ConsentSettingsSprite(activity, 0.0f, 0.0f, activity.leftIconRegion5, activity.vertexBufferManager);
		activity.leftButton5.setSize(50.0f, 50.0f);
		activity.leftButton5.setPosition(5.0f, cameraHeight - 250.0f - 30.0f);
		activity.leftButton5.setZIndex(3);
		activity.gameScene.attachChild(activity.leftButton5);
		// 640x320 sprite. x = 480 - 640 + 160 + 65 = 65 and y = 800 - 320 - 5 + 80 = 555, so it
		// reaches x 705 and y 875, past the right and bottom camera edges.
		activity.previewSprite = new CrossPromoSprite(activity, 0.0f, 0.0f, activity.previewRegion, activity.vertexBufferManager);
		activity.previewSprite.setSize(640.0f, 320.0f);
		activity.previewSprite.setPosition(cameraWidth - activity.previewSprite.getWidth() + activity.previewSprite.getWidth() / 4.0f + 65.0f,
				cameraHeight - activity.previewSprite.getHeight() - 5.0f + 80.0f);
		activity.previewSprite.setZIndex(3);
		activity.gameScene.attachChild(activity.previewSprite);
		// Takes its y from the preview sprite, which must be positioned first: 555 - 30 = 525. x =
		// 240 - 175 = 65, size 400x50.
		activity.titleSprite = new Sprite(cameraWidth / 2.0f - 175.0f, activity.previewSprite.getY() - 30.0f, 400.0f, 50.0f, activity.titleRegion, activity.vertexBufferManager);
		activity.titleSprite.setZIndex(2);
		activity.gameScene.attachChild(activity.titleSprite);
		// Applies the z indices. The grid is drawn first, then the overlay and title (2), then the
		// menu buttons and icons (3).
		activity.gameScene.sortChildren();
		// The false call removes the registrations made above for the play, more-games and exit
		// sprites, registers the grid and sets volume to 1. The true call then registers each menu
		// item once, unregisters and dims the grid, mutes audio and sets currentSceneName to
		// "mainMenuScene". The net result is the menu on top of a dimmed, inert grid.
		activity.setMenuVisible(false);
		activity.setMenuVisible(true);
	}

	static boolean markFacebookLoaded(MainActivity activity, boolean value) {
		activity.facebookLoaded = true;
		return true;
	}

	static boolean markAdMobLoaded(MainActivity activity, boolean value) {
		activity.adMobLoaded = true;
		return true;
	}

	static boolean markBannerLoaded(MainActivity activity, boolean value) {
		activity.bannerLoaded = true;
		return true;
	}
	
	/**
	 * Shows at most one interstitial, the first ready one in this order: AdMob, Facebook, the
	 * promo interstitial, then AppBrain. AppBrain is shown without a readiness check whenever it
	 * exists. Nothing happens while paused, and any exception is swallowed.
	 */
	public final void showInterstitial() {
		try {
			if(!paused) {
				if(adMobInterstitial != null && adMobInterstitial.isLoaded()) adMobInterstitial.show();
				else if(interstitialAd != null && interstitialAd.isAdLoaded()) interstitialAd.show();
				else if(promoInterstitial != null && promoInterstitial.loaded) promoInterstitial.show();
				else if(appBrainAd != null) appBrainAd.show(this);
			}
		}
		catch (Exception ex) { }
	}
	
	public final void sendAnalyticsEvent(String eventAction, String eventLabel) {
		try {
			// The tracker comes from the application object, so the Application class must be
			// MyApplication or the cast throws. The catch below hides that.
			Tracker gaTracker = ((MyApplication) getApplication()).getTracker(TrackerId.APP_TRACKER);
			HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder();
			// "&ec", "&ea" and "&el" are the Google Analytics event category, action and label
			// parameters. The category is fixed and the other two come from the caller.
			hitBuilder.set("&ec", "Wolf sounds"); //category
			hitBuilder.set("&ea", eventAction);
		    hitBuilder.set("&el", eventLabel);
		    gaTracker.send(hitBuilder.build());
		} catch (Exception ex) { }
	}

	/**
	 * true shows continueScene and mutes music and sound. false returns to gameScene at full
	 * volume. Both also update currentSceneName, which lets onBackPressed switch back and forth
	 * between the two. Nothing happens before the engine exists.
	 */
	public final void switchToScene(boolean showContinueScene) { 
		if(mEngine != null) {
			if(showContinueScene) {
				currentSceneName = "continueScene";
				mEngine.setScene(continueScene);
				try
				{
					if(gameActivity != null && gameActivity.getEngine() != null) {
						gameActivity.getEngine().getMusicManager().setMasterVolume(0f);
						gameActivity.getEngine().getSoundManager().setMasterVolume(0f);
					}
				} catch (Exception e) { MainActivity.logDebug("ERROR!!!");}
			}
			else {
				currentSceneName = "gameScene";
				mEngine.setScene(gameScene);
				try {
					if(gameActivity != null && gameActivity.getEngine() != null) {
						gameActivity.getEngine().getMusicManager().setMasterVolume(1.0f);
						gameActivity.getEngine().getSoundManager().setMasterVolume(1.0f);
					}
				} catch (Exception e) { MainActivity.logDebug("ERROR!!!");}
			}
		}
	}
	
	/**
	 * Builds the interstitial request from consentMode. Mode 1 sends only the "G" content-rating
	 * extra, mode 2 adds "npa" = "1" for non-personalized ads, and mode 3 also tags the request as
	 * under the age of consent. Any other mode builds nothing and reuses the stored adRequest.
	 * adMobInterstitial must already exist; onCreate creates it first.
	 */
	public final void loadAdMobInterstitial() {
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");
		if(consentMode == 1) {
			adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		else if(consentMode == 2) {
			extras.putString("npa", "1");
			adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		else if(consentMode == 3) {
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		adMobInterstitial.loadAd(adRequest);
	}
	
	/**
	 * Turns the menu layer on or off and moves touch input, grid alpha, master volume and
	 * currentSceneName to match. Hiding the menu gives touch to the full-opacity grid at volume 1
	 * and sets "gameScene". Showing it gives touch to the menu items, dims the grid to 0.1 alpha,
	 * mutes audio and sets "mainMenuScene". The overlay and title sprites only change visibility
	 * because they are never touch areas. Every sprite field must already be set by
	 * createGameScene.
	 */
	public final void setMenuVisible(boolean isVisible) {
		overlaySprite.setVisible(isVisible);
		exitSprite.setVisible(isVisible);
		moreGamesSprite.setVisible(isVisible);
		playButtonSprite.setVisible(isVisible);
		leftButton1.setVisible(isVisible);
		leftButton2.setVisible(isVisible);
		leftButton3.setVisible(isVisible);
		previewSprite.setVisible(isVisible);
		leftButton4.setVisible(isVisible);
		titleSprite.setVisible(isVisible);
		leftButton5.setVisible(isVisible);
		if(!isVisible) {
			Log.d("MYLOG\t", "INVISIBLE");
			gameScene.unregisterTouchArea(leftButton1);
			gameScene.unregisterTouchArea(leftButton2);
			gameScene.unregisterTouchArea(leftButton3);
			gameScene.unregisterTouchArea(leftButton4);
			gameScene.unregisterTouchArea(leftButton5);
			gameScene.unregisterTouchArea(exitSprite);
			gameScene.unregisterTouchArea(moreGamesSprite);
			gameScene.unregisterTouchArea(playButtonSprite);
			gameScene.unregisterTouchArea(previewSprite);
			currentSceneName = "gameScene";
			// Every grid button gets touch back at full opacity.
			for(AnimatedSprite animatedSprite : soundButtons)
			{
				gameScene.registerTouchArea(animatedSprite);
				animatedSprite.setAlpha(1);
			}
			try
			{
				if(gameActivity != null && gameActivity.getEngine() != null) {
					gameActivity.getEngine().getMusicManager().setMasterVolume(1.0f);
					gameActivity.getEngine().getSoundManager().setMasterVolume(1.0f);
				}
			} catch (Exception e) { MainActivity.logDebug("ERROR!!!");}
		}
		else {  
			Log.d("MYLOG\t", "VISIBLE");
			gameScene.registerTouchArea(leftButton1);
			gameScene.registerTouchArea(leftButton2);
			gameScene.registerTouchArea(leftButton3);
			gameScene.registerTouchArea(leftButton4);
			gameScene.registerTouchArea(leftButton5);
			gameScene.registerTouchArea(exitSprite);
			gameScene.registerTouchArea(moreGamesSprite);
			gameScene.registerTouchArea(playButtonSprite);
			gameScene.registerTouchArea(previewSprite);
			currentSceneName = "mainMenuScene";
			// alpha 0.1 leaves the grid faintly visible behind the overlay.
			for(AnimatedSprite animatedSprite : soundButtons)
			{
				gameScene.unregisterTouchArea(animatedSprite);
				animatedSprite.setAlpha(0.1f);
			}
			try
			{
				if(gameActivity != null && gameActivity.getEngine() != null) {
					gameActivity.getEngine().getMusicManager().setMasterVolume(0f);
					gameActivity.getEngine().getSoundManager().setMasterVolume(0f);
				}
			} catch (Exception e) { MainActivity.logDebug("ERROR!!!");}
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================

	final void checkAdTimer() {
		// Decides between a new loading thread and going straight to the game scene, using the
		// time since lastAdTime. With the 30000 ms interval, lastAdTime = 100000 and now = 125000
		// give 25000 < 30000, so showGameScene runs. With lastAdTime still 0, elapsed is the whole
		// current epoch time, so the thread always starts.
		long currentTime = System.currentTimeMillis();
		long elapsedTime = currentTime - lastAdTime;
		launchCount++;
		// currentTime is passed to LoadingSceneThread. launchCount is already at least 2 here, so
		// only the elapsed-time test decides the branch.
		if(launchCount > 0 && elapsedTime >= adIntervalMillis) new LoadingSceneThread(this, currentTime).start();
		else showGameScene();
	}

	/**
	 * Writes one text record of the consent choice to the preference "consentResult", replacing
	 * any earlier record. The record joins the consent strings from resources, the ad providers,
	 * the offered options, the chosen option and the local date and time. Any failure is swallowed
	 * and nothing is stored.
	 */
	public final void saveConsentRecord(String consentStatus) {
		try {
			 preferences = getPreferences(MODE_PRIVATE);
			 SharedPreferences.Editor prefsEditor = preferences.edit();
			 Calendar calendar = Calendar.getInstance();
			 int year = calendar.get(Calendar.YEAR);
			 // Calendar.MONTH counts from 0, hence + 1. Fields are not zero-padded, so 3 March at
			 // 09:05:03 is written as "3.3.yyyy" and "9:5:3".
			 int month = calendar.get(Calendar.MONTH) + 1;
			 int day = calendar.get(Calendar.DAY_OF_MONTH);
			 int hour = calendar.get(Calendar.HOUR_OF_DAY);
			 int minute = calendar.get(Calendar.MINUTE);
			 int second = calendar.get(Calendar.SECOND);
			 String result = "Consent_text: " + getResources().getString(R.string.consent_text) + " " + getResources().getString(R.string.if_you_are_under) + " " + getResources().getString(R.string.if_you_dont_want) + " " + getResources().getString(R.string.you_will_still) + " Ad_providers: Google, Facebook, AppBrain Consent_options: I accept / " + getResources().getString(R.string.if_you_are_under) + " / " + getResources().getString(R.string.if_you_dont_want) + " Chosen_option: " + consentStatus + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hour) + ":" + Integer.toString(minute) + ":" + Integer.toString(second);
			 prefsEditor.putString("consentResult", result);
			 // commit writes synchronously, so the record is on disk when the method returns.
			 prefsEditor.commit();
		}
		catch (Exception ex) { }
	}
	
	/**
	 * Replaces interstitialAd with a new Facebook interstitial on API level 15 and above. It
	 * starts loading only when consentMode is above 0. The listener gets this activity, so load
	 * results are reported back to it.
	 */
	public final void createFacebookInterstitial() {
		try {
			if(Build.VERSION.SDK_INT >= 15) {
				this.interstitialAd = new InterstitialAd(this, facebookInterstitialId);
				this.interstitialAd.setAdListener(new FacebookInterstitialListener(this));
				if(consentMode > 0) this.interstitialAd.loadAd();
			}
		}
		catch (Exception ex) {}
	}

	/**
	 * Puts gameScene on the engine. With gameSceneName at its initial "gameScene", it only records
	 * the name. Any other value also sets "mainMenuScene" and posts a menu update to the UI
	 * thread.
	 */
	public final void showGameScene() {
		if(mEngine != null) {
			mEngine.setScene(gameScene);
			if(gameSceneName.equals("gameScene")) currentSceneName = "gameScene";
			else {
				currentSceneName = "mainMenuScene";
				showMainMenuOnUiThread();
			}
		}
	}

	final void savePreferences() {
		preferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("alertShown", alertShown);
		// The keys here must match the ones read in onCreateEngineOptions, including the spellings
		// "alertShowen" and "feedbackShowen", or saved values are lost on the next start.
		editor.putInt("alertShowen", alertShowCount);
		editor.putInt("feedbackShowen", feedbackShowCount);
		editor.putBoolean("feedbackShown", feedbackShown);
		editor.putBoolean("firstStart", firstStart);
		editor.putInt("consentMode", consentMode);
		editor.commit();
	}
	
	public final boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when there is no default network, which this reports
	    // as false. Otherwise it returns true for a network that is connected or still connecting.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	
	/**
	 * Posts ShowAdRunnable to the UI thread, so it can be called from engine or worker threads.
	 * Failures to post are swallowed.
	 */
	public final void showAdOnUiThread() {
		try {
			runOnUiThread(new ShowAdRunnable(this));
		} catch (Exception ex) { }
	}
	
	/**
	 * Same pattern as showAdOnUiThread but posts ShowMainMenuRunnable. It is used after the share
	 * chooser and from showGameScene.
	 */
	public final void showMainMenuOnUiThread() {
		try {
			runOnUiThread(new ShowMainMenuRunnable(this));
		} catch (Exception ex) { }
	}
	
	/**
	 * Uses the same consentMode mapping as loadAdMobInterstitial, but builds a fresh request each
	 * time. For mode 0 or any unknown mode the banner loads nothing.
	 */
	public final void loadAdMobBanner() {
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");
		if(consentMode == 1) {
			AdRequest bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			adBannerView.loadAd(bannerRequest);
		}
		else if(consentMode == 2) {
			extras.putString("npa", "1");
			AdRequest bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			adBannerView.loadAd(bannerRequest);
		}
		else if(consentMode == 3) {
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			AdRequest bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			adBannerView.loadAd(bannerRequest);
		}
	}
	
	/**
	 * Adds a Facebook banner at the top centre of adContainer, hidden at first, on API level 15
	 * and above. It loads only when consentMode is above 0. Each call adds another view to the
	 * container, and any failure is swallowed.
	 */
	public final void createFacebookBanner() {
		try {
			if(Build.VERSION.SDK_INT >= 15) {
				bannerAdView = new AdView(this, facebookBannerId, AdSize.BANNER_HEIGHT_50);
				bannerAdView.setAdListener(new FacebookBannerListener(this));
				FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
				adContainer.addView(bannerAdView, adParams);
				bannerAdView.setVisibility(View.INVISIBLE);
				if(consentMode > 0) bannerAdView.loadAd();
				adContainer.requestLayout();
			}
		}
		catch (Exception ex) { }
	}
	
	/**
	 * Builds and shows the consent information dialog in a scrolling vertical layout. The status
	 * line reads personalized only for consentMode 1; modes 0, 2 and 3 all read non-personalized.
	 * Mode 1 gets a "Withdraw Consent" link and every other mode gets "Give Consent", while the
	 * privacy policy and EULA links always appear. gameActivity is used as the dialog context, so
	 * onCreateEngineOptions must have run.
	 */
	public final void showConsentDialog() {
		ConsentDialog consentDialog = new ConsentDialog(this);
		AlertDialog.Builder alert = new AlertDialog.Builder(gameActivity);
		alert.setTitle(R.string.information);
		ScrollView scrollView = new ScrollView(getApplicationContext());
		LinearLayout linearLayout = new LinearLayout(getApplicationContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(linearLayout);
		TextView descriptionTextView = new TextView(gameActivity);
		descriptionTextView.setText(R.string.description);
		linearLayout.addView(descriptionTextView);
		TextView infoTextView = new TextView(gameActivity);
		// The leading newline adds a blank line between the description and the status text. The
		// same holds for the link labels below.
		if(consentMode == 1) infoTextView.setText("\n" + getResources().getString(R.string.ads_status) + ": " + getResources().getString(R.string.personalized));
		else infoTextView.setText("\n" + getResources().getString(R.string.ads_status) + ": " + getResources().getString(R.string.non_personalized));
		linearLayout.addView(infoTextView);
		TextView withdrawTextView = new TextView(gameActivity);
		SpannableString withdrawSpannableString = new SpannableString("\nWithdraw Consent");
		// The underline covers the whole text, leading newline included, so the label looks like a
		// link.
		withdrawSpannableString.setSpan(new UnderlineSpan(), 0, withdrawSpannableString.length(), 0);
		withdrawTextView.setText(withdrawSpannableString);
		// Each link listener gets the ConsentDialog holder, whose alertDialog is only set at the
		// end of this method. Listeners can therefore reach the dialog only when clicked, never
		// during construction.
		withdrawTextView.setOnClickListener(new WithdrawConsentListener(consentDialog));
		if(consentMode == 1) linearLayout.addView(withdrawTextView);
		TextView giveTextView = new TextView(gameActivity);
		SpannableString giveSpannableString = new SpannableString("\nGive Consent");
		giveSpannableString.setSpan(new UnderlineSpan(), 0, giveSpannableString.length(), 0);
		giveTextView.setText(giveSpannableString);
		giveTextView.setOnClickListener(new GiveConsentListener(consentDialog));
		if(consentMode != 1) linearLayout.addView(giveTextView);
		TextView policyTextView = new TextView(gameActivity);
		SpannableString policySpannableString = new SpannableString("\nPrivacy Policy");
		policySpannableString.setSpan(new UnderlineSpan(), 0, policySpannableString.length(), 0);
		policyTextView.setText(policySpannableString);
		policyTextView.setOnClickListener(new PrivacyPolicyListener(consentDialog));
		linearLayout.addView(policyTextView);
		TextView eulaTextView = new TextView(gameActivity);
		SpannableString eulaSpannableString = new SpannableString("EULA");
		eulaSpannableString.setSpan(new UnderlineSpan(), 0, eulaSpannableString.length(), 0);
		eulaTextView.setText(eulaSpannableString);
		eulaTextView.setOnClickListener(new EulaListener(consentDialog));
		linearLayout.addView(eulaTextView);
		alert.setView(scrollView);
		alert.setPositiveButton("OK", new DialogDismissClickListener(this));
		// The builder's dismiss listener needs API level 17. Below that the dismiss listener is
		// not set, no ad is shown and currentSceneName is left unchanged.
		if(Build.VERSION.SDK_INT >= 17) {
			alert.setOnDismissListener(new MainMenuDismissListener(this));
			showAdOnUiThread();
			currentSceneName = "alertDialogScene";
		}
		// The dialog is stored in the holder before show, so any link clicked afterwards finds it
		// set.
		consentDialog.alertDialog = alert.create();
		consentDialog.alertDialog.show();
	}

	public final void showRateDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(gameActivity);
		alert.setTitle(R.string.rate_title);
		alert.setMessage(R.string.rate_message);
		alert.setPositiveButton("Rate", new RateDialogClickListener(this));
		alert.setNegativeButton("Later", new DialogDismissClickListener(this));
		// Both values reach disk only through savePreferences, which onDestroy calls.
		alertShown = true;
		alertShowCount++;
		currentSceneName = "alertDialogScene";
		// The dialog's own dismiss listener, since the builder's needs API 17.
		AlertDialog rateDialog = alert.create();
		rateDialog.setOnDismissListener(new MainMenuDismissListener(this));
		rateDialog.show();
	}

	/**
	 * Starts PreloadAdsThread, then starts mainMenuScene if the engine and scene exist, then
	 * starts PreloadScenesThread. The two threads run on their own, so nothing here orders their
	 * completion.
	 */
	public final void startLoadingTasks() {		
		new PreloadAdsThread(this).start();
		if (mEngine != null && mainMenuScene != null) mainMenuScene.start();
		new PreloadScenesThread(this).start();
	}

	// ===========================================================
	// Override Methods
	// ===========================================================

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The super call goes first so the base activity also sees the result.
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from the request made with RC_SHARE reopens the main menu.
		if (requestCode == RC_SHARE) {
			showMainMenuOnUiThread();
			currentSceneName = "mainMenuScene";
		}
	}

	@Override
	public void onBackPressed() { 	
		// Back leaves the activity through the default handler from "promoScene" and
		// "mainMenuScene". From "gameScene" it shows continueScene, and from "continueScene" it
		// goes back to gameScene. In "loadingScene", "alertDialogScene" or any other state the key
		// is ignored.
		if (currentSceneName.equals("promoScene")) super.onBackPressed();
		else if(currentSceneName.equals("gameScene")) switchToScene(true);
		else if (currentSceneName.equals("continueScene")) switchToScene(false);
		else if (currentSceneName.equals("mainMenuScene")) super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scale is the camera height over the screen height in pixels and is passed to
		// AdMobBannerListener. A 1600-pixel-tall screen gives 800/1600 = 0.5. If reading the
		// metrics fails, it stays 1.
		float scale = 1;
		try {
			DisplayMetrics displaymetrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		    displayWidth = displaymetrics.widthPixels;
		    displayHeight = displaymetrics.heightPixels;
		    logDebug(Float.toString(displayWidth)+"  "+Float.toString(displayHeight));
		    scale = cameraHeight / (float) displayHeight;
		    logDebug(Float.toString(scale));
		}
		catch (Exception ex) { }
		try {
			// AndEngine's super.onCreate has already called onCreateEngineOptions, so consentMode
			// holds its stored value for the checks below. It has also created mRenderSurfaceView,
			// which this layout then hosts.
			setContentView(R.layout.activity_main);
			adContainer = (FrameLayout) findViewById(R.id.rlp);
		    adBannerView = new com.google.android.gms.ads.AdView(this);
		    adBannerView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		    adBannerView.setVisibility(View.INVISIBLE);
		    adBannerView.setAdSize(com.google.android.gms.ads.AdSize.g);
		    // Loads the banner only once a consent mode has been stored.
		    if(consentMode > 0) loadAdMobBanner();
		    adLoadedFlag = true;
			adBannerView.setAdListener(new AdMobBannerListener(this, scale));
			FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
			// The render view is added first and the banner second, so the FrameLayout draws the
			// banner above the game.
			adContainer.addView(mRenderSurfaceView);
			adContainer.addView(adBannerView, adParams);
		}
		catch (Exception ex) { }
		// Unlike the banner block, the interstitial setup has no try, so an exception here ends
		// onCreate.
		adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
	    adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
	    if(consentMode > 0) loadAdMobInterstitial();
		adMobInterstitial.setAdListener(new AdMobListener(this));
		try {
			// AppBrain is set up only on API level 10 and above; below that appBrainAd stays null
			// and showInterstitial skips it.
			if(Build.VERSION.SDK_INT >= 10) {
				AppBrain.init(this);
				this.appBrainAd = InterstitialBuilder.create();
				this.appBrainAd.setListener(new AppBrainAdListener(this));
			}
		}
		catch (Exception ex) { }
		Tracker tracker = ((MyApplication) getApplication()).getTracker(TrackerId.APP_TRACKER);
		// "&cd" is the Google Analytics screen name parameter, so later hits from this tracker
		// carry "Wolf sounds".
		tracker.set("&cd", "Wolf sounds");
	}

	/**
	 * Sets up the camera, engine options, the soundButtons list and the stored flags. Because
	 * AndEngine calls this from super.onCreate, everything here is ready before the rest of
	 * onCreate runs.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {	
		gameActivity = this;
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// RatioResolutionPolicy gets the device's own width-to-height ratio. For example,
		// 1080x1920 gives 0.5625, so the view fills the screen and the 480x800 camera, with ratio
		// 0.6, is stretched to fit it.
		float screenRatio = (float) displayMetrics.widthPixels / displayMetrics.heightPixels;
		engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, 
				new RatioResolutionPolicy(screenRatio), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// soundButtons must exist before createGameScene adds to it.
		soundButtons = new ArrayList<AnimatedSprite>();
		// Defaults on the first start: no alert shown, zero counts, firstStart true and
		// consentMode 0, which makes the ad loaders skip their requests.
		preferences = getPreferences(MODE_PRIVATE);
		alertShown = preferences.getBoolean("alertShown", false);
		alertShowCount = preferences.getInt("alertShowen", 0);
		feedbackShowCount = preferences.getInt("feedbackShowen", 0);
		feedbackShown = preferences.getBoolean("feedbackShown", false);
		firstStart = preferences.getBoolean("firstStart", true);
		consentMode = preferences.getInt("consentMode", 0);
		appSettings = new AppSettings();
		return engineOptions;
	}

	public ITextureRegion backgroundRegion, overlayRegion, coinRegion, menuRegion, logoRegion;
	ITextureRegion previewRegion, settingsRegion, titleRegion;
	public ITextureRegion tileRegion15, tileRegion16, tileRegion17, tileRegion18, tileRegion20;
	ITextureRegion leftIconRegion1, leftIconRegion2, leftIconRegion3, leftIconRegion4, leftIconRegion5, moreGamesRegion, playRegion, exitRegion;
	Sound soundClip1, soundClip2, soundClip3, soundClip4, soundClip5, soundClip6;
	Sound soundClip7, soundClip8, soundClip9, soundClip10, soundClip11, soundClip12;
	Sound soundClip13, soundClip14, soundClip15, soundClip16, soundClip17, soundClip18, soundClip19, soundClip20, soundClip21, soundClip22, soundClip23, soundClip24, soundClip25, soundClip26, soundClip27, soundClip28;
	ITiledTextureRegion tiledButtonRegion;
	
	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {		
		// Packs gfx/animatedbutton.png into the atlas, builds and uploads it, then takes an 8x8
		// tiled region from the same asset. The grid uses tiles 0 to 27 of that region.
		buildableAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
	    BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableAtlas, getAssets(), "gfx/animatedbutton.png");
	    try 
	    {
	        // The builder arguments are the atlas border spacing (0), the spacing between sources
	        // (1) and the source padding (0). If the build fails, the error is logged and
	        // tiledButtonRegion stays null.
	        buildableAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
	        buildableAtlas.load();
	        tiledButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buildableAtlas, getAssets(), "gfx/animatedbutton.png", 8, 8);
	    } 
	    catch (TextureAtlasBuilderException e)
	    {
	        Debug.e(e);
	    }
	    try {
		    // Each standalone texture is built from a source object that receives this activity.
		    // All are loaded before their full-size regions are taken. One IOException skips every
		    // later line in the block and leaves those regions null.
		    ITexture backgroundTexture = new BitmapTexture(this.getTextureManager(), new BackgroundTexture(this));
		    ITexture overlayTexture = new BitmapTexture(this.getTextureManager(), new OverlayTexture(this));
		    ITexture exitTexture = new BitmapTexture(this.getTextureManager(), new ExitTexture(this));
		    ITexture playTexture = new BitmapTexture(this.getTextureManager(), new PlayTexture(this));
		    ITexture leftIcon1Texture = new BitmapTexture(this.getTextureManager(), new FbLogoStreamOpener(this));
		    ITexture leftIcon2Texture = new BitmapTexture(this.getTextureManager(), new VkLogoStreamOpener(this));
		    ITexture leftIcon3Texture = new BitmapTexture(this.getTextureManager(), new LeftIcon3Texture(this));
		    ITexture coinTexture = new BitmapTexture(this.getTextureManager(), new CoinTexture(this));
		    ITexture menuTexture = new BitmapTexture(this.getTextureManager(), new MenuTexture(this));
		    ITexture logoTexture = new BitmapTexture(this.getTextureManager(), new LogoTexture(this));
		    ITexture previewTexture = new BitmapTexture(this.getTextureManager(), new PreviewTexture(this));
		    ITexture leftIcon4Texture = new BitmapTexture(this.getTextureManager(), new LeftIcon4Texture(this));
		    ITexture moreGamesTexture = new BitmapTexture(this.getTextureManager(), new MoreGamesTexture(this));
		    ITexture settingsTexture = new BitmapTexture(this.getTextureManager(), new SettingsTexture(this));
		    ITexture titleTexture = new BitmapTexture(this.getTextureManager(), new TitleTexture(this));
		    ITexture tile15Texture = new BitmapTexture(this.getTextureManager(), new Tile15Texture(this));
		    ITexture tile16Texture = new BitmapTexture(this.getTextureManager(), new Tile16Texture(this));
		    ITexture tile17Texture = new BitmapTexture(this.getTextureManager(), new Tile17Texture(this));
		    ITexture tile18Texture = new BitmapTexture(this.getTextureManager(), new Tile18Texture(this));
		    ITexture leftIcon5Texture = new BitmapTexture(this.getTextureManager(), new LeftIcon5Texture(this));
		    ITexture tile20Texture = new BitmapTexture(this.getTextureManager(), new Tile20Texture(this));
		    
		    backgroundTexture.load();
		    overlayTexture.load();
		    exitTexture.load();
		    playTexture.load();
			leftIcon1Texture.load();
			leftIcon2Texture.load();
			leftIcon3Texture.load();
			coinTexture.load();
			menuTexture.load();
			logoTexture.load();
			previewTexture.load();
			leftIcon4Texture.load();
			moreGamesTexture.load();
			settingsTexture.load();
			titleTexture.load();
			tile15Texture.load();
			tile16Texture.load();
			tile17Texture.load();
			tile18Texture.load();
			leftIcon5Texture.load();
			tile20Texture.load();

		    backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
		    overlayRegion = TextureRegionFactory.extractFromTexture(overlayTexture);
		    playRegion = TextureRegionFactory.extractFromTexture(playTexture);
		    exitRegion = TextureRegionFactory.extractFromTexture(exitTexture);
			leftIconRegion1 = TextureRegionFactory.extractFromTexture(leftIcon1Texture);
			leftIconRegion2 = TextureRegionFactory.extractFromTexture(leftIcon2Texture);
			leftIconRegion3 = TextureRegionFactory.extractFromTexture(leftIcon3Texture);
			coinRegion = TextureRegionFactory.extractFromTexture(coinTexture);
			menuRegion = TextureRegionFactory.extractFromTexture(menuTexture);
			logoRegion = TextureRegionFactory.extractFromTexture(logoTexture);
			previewRegion = TextureRegionFactory.extractFromTexture(previewTexture);
			leftIconRegion4 = TextureRegionFactory.extractFromTexture(leftIcon4Texture);
			moreGamesRegion = TextureRegionFactory.extractFromTexture(moreGamesTexture);
			settingsRegion = TextureRegionFactory.extractFromTexture(settingsTexture);
			titleRegion = TextureRegionFactory.extractFromTexture(titleTexture);
			tileRegion15 = TextureRegionFactory.extractFromTexture(tile15Texture);
			tileRegion16 = TextureRegionFactory.extractFromTexture(tile16Texture);
			tileRegion17 = TextureRegionFactory.extractFromTexture(tile17Texture);
			tileRegion18 = TextureRegionFactory.extractFromTexture(tile18Texture);
			leftIconRegion5 = TextureRegionFactory.extractFromTexture(leftIcon5Texture);
			tileRegion20 = TextureRegionFactory.extractFromTexture(tile20Texture);
		}
		catch (IOException e) { Debug.e(e); }
		try {
			// Loads mfx/1.mp3 to mfx/28.mp3 into soundClip1 to soundClip28, in order.
			soundClip1 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/1.mp3");
			soundClip2 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/2.mp3");
			soundClip3 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/3.mp3");
			soundClip4 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/4.mp3");
			soundClip5 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/5.mp3");
			soundClip6 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/6.mp3");
			soundClip7 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/7.mp3");
			soundClip8 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/8.mp3");
			soundClip9 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/9.mp3");
			soundClip10 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/10.mp3");
			soundClip11 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/11.mp3");
			soundClip12 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/12.mp3");
			soundClip13 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/13.mp3");
			soundClip14 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/14.mp3");
			soundClip15 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/15.mp3");
			soundClip16 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/16.mp3");
			soundClip17 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/17.mp3");
			soundClip18 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/18.mp3");
			soundClip19 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/19.mp3");
			soundClip20 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/20.mp3");
			soundClip21 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/21.mp3");
			soundClip22 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/22.mp3");
			soundClip23 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/23.mp3");
			soundClip24 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/24.mp3");
			soundClip25 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/25.mp3");
			soundClip26 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/26.mp3");
			soundClip27 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/27.mp3");
			soundClip28 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/28.mp3");
			// onCreateResourcesFinished is called only after all 28 sounds load. An exception from
			// any of them skips the call.
			pOnCreateResourcesCallback.onCreateResourcesFinished(); }
		catch (IOException e) { e.printStackTrace(); }
		catch (Exception ex) { }
	}

	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		// vertexBufferManager is set before the scenes are built and before createGameScene reads
		// it.
		vertexBufferManager = getVertexBufferObjectManager();
		mainMenuScene = new MainMenuScene(this);
		splashScene = new SplashScene(this);
		promoScene = new PromoScene(this);
		promoInterstitial = new PromoInterstitial(this);
		continueScene = new ContinueScene(this);
		pOnCreateSceneCallback.onCreateSceneFinished(mainMenuScene);
	}

	/**
	 * Saves the flags and counters, then releases both Facebook ad views if they were created.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		savePreferences();
		if(interstitialAd != null) interstitialAd.destroy();
		if(bannerAdView != null) bannerAdView.destroy();
	}
	
	/**
	 * Marks the activity paused so showInterstitial does nothing, then mutes the engine. onResume
	 * undoes both.
	 */
	@Override
	public void onPause() {
		super.onPause();
	    paused = true;
		try {
			if(gameActivity != null && gameActivity.getEngine() != null) {
				gameActivity.getEngine().getMusicManager().setMasterVolume(0f);
				gameActivity.getEngine().getSoundManager().setMasterVolume(0f);
			}
		} catch (Exception e) { MainActivity.logDebug("ERROR!!!");}
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		float delay = 0;
		// With no stored consent (mode 0) the timer fires after 0.01 s and mainMenuScene is not
		// started here. With a stored mode, mainMenuScene starts now and StartupTimerCallback runs
		// after 3 s.
		if(consentMode == 0) delay = 0.01f;
		else {
			mainMenuScene.start();
			delay = 3;
		}
		// A TimerHandler built without auto-reset fires its callback once.
		mEngine.registerUpdateHandler(new TimerHandler(delay, new StartupTimerCallback(this)));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Clears paused and restores full master volume, whichever scene is showing.
	 */
	@Override
	public void onResume() {
		super.onResume();
		paused = false;
		try {
			if(gameActivity != null && gameActivity.getEngine() != null) {
				gameActivity.getEngine().getMusicManager().setMasterVolume(1.0f);
				gameActivity.getEngine().getSoundManager().setMasterVolume(1.0f);
			}
		} catch (Exception e) { MainActivity.logDebug("ERROR!!!");}
	}
	
	/**
	 * super.onResumeGame runs only once the engine exists, so an early resume is ignored.
	 */
	@Override
	public synchronized void onResumeGame() {
		if (mEngine != null)
			super.onResumeGame();
	}

	/**
	 * Reports the activity start to Google Analytics; onStop reports the matching stop.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Read by showGameScene. The shown code never changes it from "gameScene".
	 */
	String gameSceneName = "gameScene";
	Sprite overlaySprite, exitSprite, moreGamesSprite, playButtonSprite, leftButton1, leftButton2, leftButton3, previewSprite, leftButton4;
	Sprite leftButton5, titleSprite;
	Scene gameScene;
	IEaseFunction easeFunction = EaseCubicOut.getInstance();
	/**
	 * Created in onCreateEngineOptions and filled by createGameScene with all 28 grid buttons.
	 */
	ArrayList<AnimatedSprite> soundButtons;
	boolean appBrainLoaded = false, adMobLoaded = false, facebookLoaded = false, bannerLoaded = false, adLoadedFlag = false;
	/**
	 * 0 until changed elsewhere, so the first checkAdTimer call always sees the interval as
	 * passed.
	 */
	long lastAdTime=0;
	/**
	 * Minimum gap in milliseconds between two LoadingSceneThread starts in checkAdTimer: 30000 ms
	 * = 30 s.
	 */
	private long adIntervalMillis = 30000;
	private String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID", facebookBannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
	/**
	 * Ad consent state, loaded in onCreateEngineOptions and saved in savePreferences. 1 sends
	 * personalized requests, 2 adds the non-personalized flag, 3 adds the under-age tag as well,
	 * and 0 makes every shown loader skip its request.
	 */
	int consentMode=0;
}
