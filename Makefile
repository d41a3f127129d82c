SHELL = bash
SRC = src/main/java/com/zenravel/citytaxigame
bc = $(shell sed -n 's/.*$(1) = "\{0,1\}\([^";]*\).*/\1/p' $(SRC)/BuildConfig.java)
ids = <(sed -n 's/.*int \(\w*\) *= *\(0x\w*\);/\1=\2/p' $(1) | sort)

all:
	javac -d target/classes $(SRC)/*.java
	aapt2 compile --dir res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest AndroidManifest.xml \
	  --java target/gen -o target/app.apk target/res.zip

test: all
	diff $(call ids,$(SRC)/R.java) $(call ids,target/gen/*/*/*/R.java)
	aapt2 dump badging target/app.apk | grep -F "name='$(call bc,APPLICATION_ID)' versionCode='$(call bc,VERSION_CODE)' versionName='$(call bc,VERSION_NAME)'"
