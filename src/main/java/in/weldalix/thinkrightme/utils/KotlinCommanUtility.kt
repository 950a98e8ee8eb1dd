/*
 * Builds an HTML page that embeds one video through the YouTube IFrame API, for display in a
 * WebView. The video ID is escaped so it stays inside its quoted script string. The page autoplays
 * when the player is ready and exposes seekTo, playVideo and pauseVideo for the host to call. When
 * playback ends it calls AndroidInterface.onVideoEnd, so the WebView must register a JavaScript
 * interface under that name.
 */
package `in`.weldalix.thinkrightme.utils

object KotlinCommanUtility {

    fun getYouTubePlayerHtml(videoId: String, height: Int, width: Int):String{
        // keep the id inside its quoted script string
        val safeVideoId = videoId.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003C")
        // The iframe_api script is loaded last. Once it loads, it calls onYouTubeIframeAPIReady,
        // which replaces the "player" div with a full-size player. The orientation listener sets
        // the player to 100% width and height in both landscape and portrait.
        return """
        <html>
            <body style="margin:0px;padding:0px;">
                <div id="player"></div>
                <script>
                    var player;
                    function onYouTubeIframeAPIReady() {
                        player = new YT.Player('player', {
                            height: '100%',
                            width: '100%',
                            videoId: '$safeVideoId',
                             playerVars: {
      'origin': window.location.origin, // required for security when loading YouTube Iframe API on a web page
      'autoplay': 1, // example player setting, autoplay on load
      'rel': 0, // disables related videos at end
      'modestbranding': 1, // limits YouTube branding
      // Include UTM parameters
      'utm_source': 'ThinkRightApp', 
      'utm_medium': 'Mobile', 
          'playsinline': 0

    },
                           
                            events: {
                                'onReady': onPlayerReady,
                                'onStateChange': onPlayerStateChange
                            }
                        });
                    }
                    function onPlayerReady(event) {
                        player.playVideo();

                    }
                    function seekTo(time) {
                        player.seekTo(time, true);
                    }
                    function playVideo() {
                        player.playVideo();
                    }
                    function pauseVideo() {
                        player.pauseVideo();
                    }
                     function onPlayerStateChange(event) {
                            if (event.data === YT.PlayerState.ENDED) {
                                // Call the Kotlin function on video end
                                AndroidInterface.onVideoEnd();
                            }
                        }
                  function onVideoEnd() {
               AndroidInterface.onVideoEnd();
            }
                    
                     // Add an event listener for orientation changes to handle fullscreen aspect ratio.
            window.addEventListener("orientationchange", function() {
                var playerElement = document.getElementById("player");

                if (window.orientation === 90 || window.orientation === -90) {
                    // Landscape orientation
                    playerElement.style.width = "100%";
                    playerElement.style.height = "100%";
                } else {
                    // Portrait orientation
                    playerElement.style.width = "100%";
                    playerElement.style.height = "100%"; // 16:9 aspect ratio for portrait
                }
            });
                </script>
                <script src="https://www.youtube.com/iframe_api"></script>
            </body>
        </html>
    """
    }

}
