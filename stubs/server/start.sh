#!/usr/bin/env bash
# Starts the backend stand-in (BackendServer.java and its area files) in the background on 127.0.0.1:443 (and :80):
# makes its key and the trust store that the tests' JVM reads (surefire's argLine), points the app's
# host names at this machine in /etc/hosts, and waits until it answers. Its process id is kept in server.pid. Needs root (ports 443 and 80, /etc/hosts).
set -euo pipefail
cd "$(dirname "$0")"
HOSTS="web.example api.example h5.example test.web.example test.api.example test.h5.example img.example photos.example downloads.example uc.qbox.me upload.qiniup.com up.qiniup.com upload.qbox.me up.qbox.me"
# uc.qbox.me and the four after it: the Qiniu SDK's region query host and its upload hosts (Uploads.java).
mkdir -p keys
# The key is made again when the host list changed since it was made (keys/hosts).
if [ ! -f keys/server.p12 ] || [ "$(cat keys/hosts 2>/dev/null)" != "$HOSTS" ]; then
  rm -f keys/server.p12 keys/server.cer keys/truststore.p12
  san=$(printf 'dns:%s,' $HOSTS); san=${san%,}
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=web.example \
    -ext "san=$san" -keystore keys/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias server -keystore keys/server.p12 -storepass changeit -file keys/server.cer
  keytool -importcert -noprompt -alias server -file keys/server.cer -keystore keys/truststore.p12 \
    -storetype PKCS12 -storepass changeit
  echo "$HOSTS" > keys/hosts
fi
# The served crash-report library (Bugly) and the Qiniu SDK's upload log (uplog.qbox.me) report to their makers' servers, which can't be had here:
# its host names are kept on this machine too, where nothing answers for them.
OUTSIDE="android.bugly.qq.com astat.bugly.qcloud.com astat.bugly.cros.wr.pvp.net h.trace.qq.com uplog.qbox.me"
for h in $HOSTS $OUTSIDE; do grep -qE "^127\.0\.0\.1[[:space:]]+$h\$" /etc/hosts || echo "127.0.0.1 $h" >> /etc/hosts; done
gson=$(find ~/.m2/repository/com/google/code/gson/gson -name 'gson-*.jar' | sort | tail -1)
[ -n "$gson" ] || { mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.9; gson=$(find ~/.m2/repository/com/google/code/gson/gson -name 'gson-*.jar' | tail -1); }
# zxing's core (a dependency of the app's build) draws the meal QR codes (StaffWork.java).
zxing=$(find ~/.m2/repository/com/google/zxing/core -name 'core-*.jar' | sort | tail -1)
[ -n "$zxing" ] || { mvn -q dependency:get -Dartifact=com.google.zxing:core:3.4.1; zxing=$(find ~/.m2/repository/com/google/zxing/core -name 'core-*.jar' | tail -1); }
if [ -f server.pid ] && kill "$(cat server.pid)" 2>/dev/null; then
  while kill -0 "$(cat server.pid)" 2>/dev/null; do sleep 0.1; done  # until its ports are free
fi
rm -rf build && javac -encoding UTF-8 -cp "$gson:$zxing" -d build *.java
nohup java -cp "$gson:$zxing:build" BackendServer keys/server.p12 changeit data > server.log 2>&1 &
echo $! > server.pid
for i in $(seq 1 60); do
  grep -q listening server.log 2>/dev/null && { echo "backend stand-in started"; exit 0; }
  sleep 0.5
done
cat server.log; exit 1
