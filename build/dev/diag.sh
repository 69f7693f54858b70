#!/bin/bash
# Developer tool (not part of the build): see README "Left out of the build".
# Diagnostic compile of ALL of src/main/java (ignores build/excluded.txt) + stubs/java + R.
# Writes /work/diag/run/{kotlin.txt,java.txt}, then moves to /work/diag/latest.
set -u
R=~/.m2/repository
KCP=$R/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$R/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$R/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$R/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$R/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
W=/work/diag/run; rm -rf $W; mkdir -p $W/src $W/kout $W/jout
cp -r /work/main/src/main/java/. $W/src/
[ -d /work/main/stubs/java ] && cp -r /work/main/stubs/java/. $W/src/
/work/tools/mkr.sh $W/src
CP=$(grep -v '^$' /work/tools/cp-raw.txt | tr ':' '\n' | grep -v '\.aar$' | tr '\n' ':')/work/main/target/classes
grep -oP '^[^ #]+\.(java|kt)(?= - )' ${COORD:-/work/coord}/excluded-copies.md | while read -r x; do rm -f "$W/src/$x"; done
find $W/src -name '*.kt' > $W/kfiles
find $W/src -name '*.java' > $W/jfiles
java -Xmx6g -cp $KCP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -Xnullability-annotations=@android.annotation:ignore -no-stdlib -no-reflect -jvm-target 17 \
  -cp "$CP" -d $W/kout $W/src @$W/kfiles > $W/kotlin.txt 2>&1
# Kotlin with errors gives no classes: drop the failing .kt files (a few rounds) so that javac sees the rest of Kotlin
cp $W/kotlin.txt $W/k.txt
for r in 1 2 3 4 5 6 7 8 9 10; do
  bad=$(grep -oP '^\S+\.kt(?=:\d+:\d+: error)' $W/k.txt | sort -u)
  [ -z "$bad" ] && break
  for f in $bad; do rm -f "$f"; echo "$f" >> $W/kotlin-dropped.txt; done
  find $W/src -name '*.kt' > $W/kfiles; rm -rf $W/kout; mkdir -p $W/kout
  java -Xmx6g -cp $KCP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -Xnullability-annotations=@android.annotation:ignore -no-stdlib -no-reflect -jvm-target 17 \
    -cp "$CP" -d $W/kout $W/src @$W/kfiles > $W/k.txt 2>&1
done
javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -d $W/jout -cp "$CP:$W/kout" @$W/jfiles > $W/java.txt 2>&1
sed -i "s#$W/src/##g" $W/kotlin.txt $W/java.txt $W/kotlin-dropped.txt 2>/dev/null
grep -c "error:" $W/kotlin.txt > $W/counts; grep -c "error:" $W/java.txt >> $W/counts
rm -rf /work/diag/prev; mv /work/diag/latest /work/diag/prev 2>/dev/null; rm -rf $W/src $W/kout $W/jout; mv $W /work/diag/latest
date > /work/diag/latest/when
