set -e
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
javac -cp 'target/*' -d target/classes src/main/java/com/dalrenex/fieldkit/*.java
awk '/class/{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); printf "com.dalrenex.fieldkit:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/dalrenex/fieldkit/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
aapt2 dump badging target/res.apk | grep "launchable-activity: name='com.dalrenex.fieldkit.MainActivity'"
aapt2 dump resources target/res.apk | awk '$1=="resource"{print "com.dalrenex.fieldkit:" $3 " = " $2}' >target/found
failed=$(grep -cvxFf target/found target/ids || true)
echo "$(($(wc -l <target/ids) - failed)) passed, $failed failed"
[ "$failed" = 0 ]
