#!/bin/bash
# Developer tool (not part of the build): see README "Left out of the build".
# subset.sh: finds a set of src/main/java files that compiles (with stubs/java and R), by removing
# files with errors round after round. Writes /work/diag/subset/excluded.txt (paths rel. to src/main/java).
set -u
R=~/.m2/repository
KCP=$R/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$R/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$R/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$R/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$R/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
W=/work/diag/subset; rm -rf $W; mkdir -p $W/src $W/stub
B=${SRCROOT:-/work/main}; cp -r $B/src/main/java/. $W/src/
cp -r $B/stubs/java/. $W/stub/ 2>/dev/null
/work/tools/mkr.sh $W/stub
CP=$(grep -v '^$' /work/tools/cp-raw.txt | tr ':' '\n' | grep -v '\.aar$' | tr '\n' ':')/work/main/target/classes
grep -oP '^[^ #]+\.(java|kt)(?= - )' ${COORD:-/work/coord}/excluded-copies.md | while read -r x; do rm -f "$W/src/$x"; done
: > $W/excluded.txt
for round in $(seq 1 60); do
  rm -rf $W/kout $W/jout; mkdir -p $W/kout $W/jout
  (cd $W && find src stub -name '*.kt') > $W/kfiles
  (cd $W && find src stub -name '*.java') > $W/jfiles
  (cd $W && java -Xmx8g -cp $KCP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -Xnullability-annotations=@android.annotation:ignore -no-stdlib -no-reflect -jvm-target 17 \
    -cp "$CP" -d kout src stub @kfiles) > $W/k.txt 2>&1
  bad=$(grep -oP '^src/[^:]+\.kt(?=:\d+:\d+: error)' $W/k.txt | sort -u)
  if [ -z "$bad" ]; then
    (cd $W && javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -d jout -cp "$CP:kout" @jfiles) > $W/j.txt 2>&1
    bad=$(grep -oP '^src/[^:]+\.java(?=:\d+: error)' $W/j.txt | sort -u)
    if grep -qP '^stub/[^:]+(?=:\d+: error)' $W/j.txt; then echo "stub errors:"; grep -P '^stub/.*error' $W/j.txt | head; fi
  else
    if grep -qP '^stub/[^:]+:\d+:\d+: error' $W/k.txt; then echo "stub/R errors in kotlin:"; grep -P '^stub/' $W/k.txt | head; fi
  fi
  n=$(echo -n "$bad" | grep -c . )
  echo "round $round: removing $n"
  [ "$n" = 0 ] && break
  for f in $bad; do rm -f "$W/$f"; echo "${f#src/}" >> $W/excluded.txt; done
done
sort -o $W/excluded.txt $W/excluded.txt
echo "excluded: $(wc -l < $W/excluded.txt); compiled: $(cd $W/src && find . -type f | wc -l)"
