#!/bin/bash
set -e
t=target/ax; rm -rf $t; mkdir -p $t/c
for a in androidx.compose.runtime:runtime{,-saveable}-android:1.9.4:aar \
  androidx.compose.ui:ui{,-geometry,-graphics,-text,-tooling-preview,-unit,-util}-android:1.9.4:aar \
  androidx.compose.foundation:foundation-layout-android:1.9.4:aar \
  androidx.lifecycle:lifecycle-{runtime,runtime-compose,viewmodel,viewmodel-savedstate}-android:2.9.4:aar \
  androidx.savedstate:savedstate{,-compose}-android:1.3.3:aar androidx.activity:activity:1.10.1:aar \
  androidx.core:core{,-ktx}:1.15.0:aar androidx.core:core-viewtree:1.0.0:aar \
  androidx.customview:customview-poolingcontainer:1.0.0:aar androidx.arch.core:core-runtime:2.2.0:aar \
  androidx.test:monitor:1.8.0:aar androidx.lifecycle:lifecycle-common-jvm:2.9.4 \
  androidx.annotation:annotation-jvm:1.9.1 androidx.arch.core:core-common:2.2.0 \
  androidx.collection:collection-jvm:1.5.0 org.jetbrains.kotlinx:kotlinx-coroutines-{core-jvm,android}:1.8.1
do mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=$t; done
# An AAR has no R class, only R.txt; give each type and name one id in the app's range, for View tags.
for f in $t/*.aar; do
  r=$t/r/${f##*/}; mkdir -p $r
  unzip -p $f AndroidManifest.xml | grep -o 'package="[^"]*"' > $r/R.txt
  unzip -p $f R.txt >> $r/R.txt || true
  unzip -p $f classes.jar > $f.jar
done
for f in $t/*.jar; do unzip -qo $f -d $t/c; done
awk 'function w(){ if (m) { print "package " P "; public final class R {" > F
      for (k in B) print "public static final class " k " {\n" B[k] "}" > F; print "}" > F; close(F) } delete B; m = 0 }
  FNR == 1 { w(); split($0, q, "\""); P = q[2]; F = FILENAME; sub(/txt$/, "java", F); next }
  { k = $2 " " $3; if (!(k in id)) id[k] = sprintf("0x%x", 2130706432 + n++)
    v = $1 == "int[]" ? "new int[]" substr($0, index($0, "{")) : $2 == "styleable" ? $4 : id[k]
    m++; B[$2] = B[$2] "public static " $1 " " $3 " = " v ";\n" }
  END { w() }' $t/r/*/R.txt
javac -nowarn -d $t/c $(find $t/r -name R.java)
jar cf target/androidx.jar -C $t/c .
